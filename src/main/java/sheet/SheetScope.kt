package sheet

/** The dialog and sheet bodies' scope (Title, Content, Item), under the name the collection sheet uses. */
typealias SheetScope = app.ui2.NoticeComponents

/** The sheet state that shows or hides a sheet, under the name the collection sheet uses. */
typealias SheetController = app.ui2.PendingSubmitter
