package android.support.v4.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.jetbrains.compose.resources.StringResource;

/**
 * R8 merged Compose and Kotlin helpers under this name (not the media support library): packed
 * sizes and offsets, rememberSaveable, compareValues, the message to confirm, Realm's managed list.
 */
public final class a_2 {
    private a_2() {}

    /**
     * The lazy row whose centred item is reported to onCentredItem (see ListLayouts.centredRow);
     * a null flingBehavior snaps an item to the row's start padding.
     */
    public static void c(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 onCentredItem, kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        ListLayouts.centredRow(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
                userScrollEnabled, onCentredItem, content, composer, changed);
    }

    /**
     * The lazy column whose centred item is reported to onCentredItem (see ListLayouts.centredColumn);
     * a null flingBehavior snaps an item to the column's start padding.
     */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 onCentredItem, kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        ListLayouts.centredColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, flingBehavior,
                userScrollEnabled, onCentredItem, content, composer, changed);
    }

    /** Size(width, height) packed into a long, as Compose packs two floats. */
    public static long j(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** IntSize(width, height) packed into a long. */
    public static long j(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Size.center: the packed Offset of the middle of a packed Size. */
    public static long B(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return j(width / 2f, height / 2f);
    }

    /** rememberSaveable(*inputs, stateSaver = saver, init = init): a saved MutableState. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState R(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        Saver stateSaver = RememberSaveableKt.mutableStateSaver(saver);
        Function0<?> block = init;
        return (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) stateSaver, null,
                (Function0<Object>) block, S.p.unwrap(composer), 0, 0);
    }

    /**
     * rememberSaveable(*inputs, saver, key, init); the defaults bits name the arguments left out
     * (null): bit 1 the saver (autoSaver then), bit 2 the key.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object S(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed, int defaults) {
        Saver<Object, ?> used = saver == null || (defaults & 2) != 0 ? SaverKt.autoSaver() : (Saver<Object, ?>) saver;
        Function0<?> block = init;
        return RememberSaveableKt.rememberSaveable(inputs, used, key, (Function0<Object>) block,
                S.p.unwrap(composer), changed, defaults & ~2);
    }

    /** compareValues(a, b) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int q(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /**
     * Loads [message] formatted with [args] into LoadedStringState, with [then] as the action that
     * confirming it runs.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(StringResource message, String[] args, Function0 then) {
        app.effects.StringResourceLoader loader = new app.effects.StringResourceLoader(then, message, args);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> loader.invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    /** managedRealmList(mediator, realmReference, nativePointer): the managed list behind a native list pointer (Realm Kotlin). */
    public static java.util.List<Object> P(io.realm.kotlin.internal.Mediator mediator, io.realm.kotlin.internal.RealmReference realmReference,
            io.realm.kotlin.internal.interop.LongPointerWrapper<?> nativePointer, boolean a, boolean b) {
        return io.realm.kotlin.internal.ManagedImportKt.managedRealmList(mediator, realmReference, nativePointer);
    }
}
