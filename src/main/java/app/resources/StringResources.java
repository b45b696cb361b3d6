package app.resources;

import D5.q_2;

import app.media3.n_2;

public abstract class StringResources {
    /**
     * Both fields are set when the class initialises, each wrapping a supplier chosen by its id.
     * Id 29 in IconResourceFactory and id 0 here must match the intended entries.
     */
    public static final q_2 firstResource = n_2.J0(new IconResourceFactory(29));
    public static final q_2 tracksPlural = n_2.J0(new StringResourceSupplierOne(0));

    /** The position text (PositionText), in the compiled form its restart lambda calls. */
    public static void render(long positionMs, boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PositionTextKt.PositionText(positionMs, enabled, composer, changed, defaults);
    }

    /** LifecycleEventEffect (s2.f_2.e) under the name RowContent's kind 1 restarts it by. */
    public static void Header(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event, kotlin.jvm.functions.Function0 onEvent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        s2.f_2.e(owner, event, onEvent, composer, changed, defaults);
    }
}
