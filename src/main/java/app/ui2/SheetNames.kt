package app.ui2

/**
 * The app's sheet state ([PendingSubmitter]) under the name the decompiled sheet callers use: the
 * picker state that f8.d_2.U remembers (SheetComponents.rememberSheetState), the collection
 * screen's sheet and FilterActionCallback's sheet. The compiled callers say so: ComposeAdapter's
 * restart of android.support.v4.media.a_2.g casts the state that collection/ScreenLambda got from
 * f8.d_2.U to PendingSubmitter, and FilterContentLambda hands its C0_2 picker state to the emoji
 * picker, whose state ComposeAdapter case 13 casts to PendingSubmitter.
 */
typealias C0_2 = PendingSubmitter
