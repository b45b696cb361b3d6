/*
 * Static forwarders into Compose and coroutine helpers, holding no state. Text sizes become packed
 * TextUnit longs through TextUnitKt.pack, screens are called with the caller's composer passed
 * straight through, and coroutine blocks go to q7.C_2.y. A and Q are one path under two names, and
 * N is a0 fixed to the sp unit type.
 */
package a;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose UI's TextUnit helpers as the decompiled code calls them, with units passed packed. */
public final class a_2 {
    /**
     * Only static members are used, and the private constructor keeps the class from being
     * instantiated.
     */
    private a_2() {}

    /** The packed TextUnit of value in the unit type (4294967296L is sp). */
    public static long a0(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** The packed TextUnit of value sp. */
    public static long N(int value) {
        // The int widens to a float before packing, so N(14) gives exactly the same long as
        // a0(4294967296L, 14f).
        return a0(4294967296L, value);
    }

    /** The collection editor's track-pick sheet ({@link sheet.TrackPickKt#TrackPick}). */
    public static void g(int changed, androidx.compose.runtime.Composer composer, app.ui2.PendingSubmitter sheetState,
            kotlin.jvm.functions.Function1 onPicked, Object viewModel) {
        // TrackPick is always given change flags of 0, whatever value changed has.
        sheet.TrackPickKt.TrackPick(sheetState, onPicked, composer, 0);
    }

    /** Hides what the state shows: the state set to false (the filter preview when its run ends). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(androidx.compose.runtime.MutableState state) {
        // Any composable that reads this state recomposes after the write.
        state.setValue(Boolean.FALSE);
    }

    /** kotlinx.coroutines' launch(scope, block) with the default context and start. */
    public static kotlinx.coroutines.Job A(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
        return q7.C_2.y(scope, null, null, block, 3);
    }

    /** launch(scope, block) under the name the theme's preference writer calls. */
    public static kotlinx.coroutines.Job Q(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
        // Q and A are one path, so both names return the same kind of Job from the same call.
        return A(scope, block);
    }

    /**
     * The toolbar scaffold ({@link app.common.AppNavigator#ToolbarScaffold}): the toolbar's state,
     * collapsed, the modifier, pinned, then the toolbar and body composable lambdas.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(app.ui2.ToolbarStateHolder state, boolean collapsed, androidx.compose.ui.Modifier modifier, boolean pinned,
            a0.o_2 toolbar, a0.o_2 body, androidx.compose.runtime.Composer composer, int changed) {
        // Both lambdas are cast to Function2, which o_2 implements, so ToolbarScaffold calls them
        // as (composer, changed) functions; changed is passed on as given.
        app.common.AppNavigator.INSTANCE.ToolbarScaffold(state, collapsed, modifier, pinned, (kotlin.jvm.functions.Function2) toolbar,
                (kotlin.jvm.functions.Function2) body, composer, changed);
    }
}
