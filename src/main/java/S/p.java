/*
 * An adapter p wraps one runtime composer and forwards each call to it, keeping the inserting flag
 * and the compound key hash in public fields so callers can read them without a call. Callers get
 * an adapter through wrap, which reuses the most recent one when the same composer comes back.
 * Calls that start, end or skip groups or nodes, or that read or write slots, refresh the fields
 * afterwards; calls that only read locals, record information or apply to nodes leave them as they
 * were. The letter names and the long names reach the same delegate calls.
 */
package S;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Composer as the decompiled code calls it: wraps the real composer of the running composition
 * and delegates every call to it, under the Composer names and under the short names the callers use.
 * The fields O (inserting) and P (compound key hash) are read directly by callers, so they are
 * refreshed after every call that can move the composer.
 */
public class p implements Composer {

    /**
     * Shared by all callers; holds only the adapter wrapped most recently.
     */
    private static p last;

    /** The real composer. */
    public final Composer delegate;
    /** Composer.getInserting() as of the last call. */
    public boolean O;
    /** Composer.getCompoundKeyHash() as of the last call. */
    public int P;

    public p(Composer delegate) {
        this.delegate = delegate;
        // Refreshing here makes O and P valid before any call goes through the adapter.
        sync();
    }

    /**
     * The adapter for a composer; the same composer keeps its adapter while it is the latest. The
     * adapter is made as app.vectorgraphics.Composer, the name other decompiled files give it.
     */
    public static p wrap(Object composer) {
        // An adapter passed in is refreshed and returned itself, so wrapping never nests adapters.
        if (composer instanceof p) {
            p c = (p) composer;
            c.sync();
            return c;
        }
        p c = last;
        // Compared by reference: wrapping composer A, then B, then A again makes a new adapter for
        // A the second time, since the slot then holds B's.
        if (c == null || c.delegate != composer) {
            // A value that is neither a p nor a Composer fails this cast with ClassCastException;
            // the new adapter replaces the cached one.
            c = new app.vectorgraphics.Composer((Composer) composer);
            last = c;
        } else {
            // The same composer may have moved since it was last wrapped, so the fields are read
            // again.
            c.sync();
        }
        return c;
    }

    /** The real composer behind a composer that may be an adapter. */
    public static Composer unwrap(Composer composer) {
        // Removes one adapter level; a plain composer comes back unchanged.
        return composer instanceof p ? ((p) composer).delegate : composer;
    }

    private void sync() {
        // Runs after every moving call, so O and P hold values from the latest such call, not from
        // a live query.
        O = delegate.getInserting();
        P = delegate.getCompoundKeyHash();
    }

    // The short names.

    /** getSkipping */
    /** Composer.apply: runs [block] on the current node with [value]. */
    @SuppressWarnings("unchecked")
    public void b(Object value, Function2 block) { delegate.apply(value, block); }

    /**
     * Reads skipping live from the delegate; reading moves nothing, so no refresh follows.
     */
    public boolean A() { return delegate.getSkipping(); }

    /** skipToGroupEnd */
    public void O() { delegate.skipToGroupEnd(); sync(); }

    /** startReplaceGroup */
    public void U(int key) { delegate.startReplaceGroup(key); sync(); }

    /** startReplaceableGroup */
    public void V(int key) { delegate.startReplaceableGroup(key); sync(); }

    /** startMovableGroup */
    public void S(int key, Object dataKey) { delegate.startMovableGroup(key, dataKey); sync(); }

    /** startRestartGroup */
    public p W(int key) { delegate.startRestartGroup(key); sync(); return this; }

    /** endRestartGroup; the callers set the scope's block through d. */
    public UpdateScope t() {
        // The runtime's scope is taken before the refresh, since ending the group moves the
        // composer.
        ScopeUpdateScope scope = delegate.endRestartGroup();
        sync();
        // A null scope from the runtime stays null, so callers check it before setting a block.
        return scope == null ? null : new UpdateScope(scope);
    }

    /** Ends a node (true) or a group (false). */
    public void r(boolean isNode) { end(isNode); }

    public void end(boolean isNode) {
        // A false argument always closes with endReplaceGroup, whichever start call opened the
        // group.
        if (isNode) delegate.endNode(); else delegate.endReplaceGroup();
        sync();
    }

    /** startReusableNode */
    public void Y() { delegate.startReusableNode(); sync(); }

    /** createNode */
    public <T> void m(Function0<? extends T> factory) { delegate.createNode(factory); sync(); }

    /** useNode */
    public void h0() { delegate.useNode(); sync(); }

    /** startDefaults */
    public void Q() { delegate.startDefaults(); sync(); }

    /** endDefaults */
    public void s() { delegate.endDefaults(); sync(); }

    /** getDefaultsInvalid */
    public boolean z() { return delegate.getDefaultsInvalid(); }

    /** rememberedValue; an empty slot reads as l_2.a. */
    public Object J() {
        Object value = delegate.rememberedValue();
        sync();
        // Only the runtime's Empty object is replaced, by identity; every other value, null
        // included, comes back unchanged.
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue */
    public void e0(Object value) { delegate.updateRememberedValue(value); sync(); }

    /** rememberedValue under its early runtime name (Composer.Empty for an empty slot) */
    public Object nextSlot() { return rememberedValue(); }

    /** updateRememberedValue under its early runtime name */
    public void updateSlot(Object value) { updateRememberedValue(value); }

    /** changed */
    public boolean g(Object value) { boolean r = delegate.changed(value); sync(); return r; }

    /** changedInstance */
    public boolean i(Object value) { boolean r = delegate.changedInstance(value); sync(); return r; }

    /**
     * The primitive overloads go by letter: h boolean, d float, e int, f long and c double; char,
     * byte and short exist only as changed.
     */
    public boolean h(boolean value) { boolean r = delegate.changed(value); sync(); return r; }

    public boolean d(float value) { boolean r = delegate.changed(value); sync(); return r; }

    public boolean e(int value) { boolean r = delegate.changed(value); sync(); return r; }

    public boolean f(long value) { boolean r = delegate.changed(value); sync(); return r; }

    public boolean c(double value) { boolean r = delegate.changed(value); sync(); return r; }

    /** getCurrentCompositionLocalMap */
    public CompositionLocalMap n() { return delegate.getCurrentCompositionLocalMap(); }

    /** consume */
    public <T> T l(CompositionLocal<T> key) { return delegate.consume(key); }

    // The same calls under the longer names that other decompiled files use.

    public boolean isSkipping() { return delegate.getSkipping(); }

    /**
     * skipping and canSkip give the same live value as A and isSkipping.
     */
    public boolean skipping() { return delegate.getSkipping(); }

    public boolean canSkip() { return delegate.getSkipping(); }

    /**
     * Opens a replace group, the same as U.
     */
    public void startGroup(int key) { U(key); }

    /**
     * endGroup, finishGroup and the one-argument endReplaceableGroup all end through end, with the
     * same node rule as r.
     */
    public void endGroup(boolean isNode) { end(isNode); }

    public void finishGroup(boolean isNode) { end(isNode); }

    public boolean changedBoolean(boolean value) { return h(value); }

    public boolean changedFlag(boolean value) { return h(value); }

    /**
     * Goes through e, so the fields are refreshed.
     */
    public boolean changedInt(int value) { return e(value); }

    /**
     * The three locals names all read the delegate's current map without a refresh.
     */
    public CompositionLocalMap currentLocals() { return n(); }

    public CompositionLocalMap currentLocalMap() { return n(); }

    public CompositionLocalMap currentCompositionLocalMap() { return n(); }

    /**
     * Reads the hash live, so it can differ from P after a call that does not refresh.
     */
    public int getCompositeKeyHash() { return delegate.getCompoundKeyHash(); }

    // Composer.

    @Override public Applier<?> getApplier() { return delegate.getApplier(); }
    /**
     * The Composer getters read the delegate live and never refresh the fields.
     */
    @Override public boolean getInserting() { return delegate.getInserting(); }
    @Override public boolean getSkipping() { return delegate.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return delegate.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return delegate.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return delegate.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return delegate.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return delegate.getCompositeKeyHashCode(); }
    /**
     * Group, node, slot and provider calls refresh O and P after the delegate returns.
     */
    @Override public void startReplaceableGroup(int key) { delegate.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { delegate.endReplaceableGroup(); sync(); }
    /** endReplaceableGroup as the decompiled end(isNode) call: false ends the group, true a node. */
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    @Override public void startReplaceGroup(int key) { delegate.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { delegate.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { delegate.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { delegate.endMovableGroup(); sync(); }
    @Override public void startDefaults() { delegate.startDefaults(); sync(); }
    @Override public void endDefaults() { delegate.endDefaults(); sync(); }
    /**
     * Returns the adapter, not the delegate, so chained calls keep going through it.
     */
    @Override public Composer startRestartGroup(int key) { delegate.startRestartGroup(key); sync(); return this; }
    /** The scope hands its block the composer as a p, so decompiled restart blocks can take it. */
    @Override public UpdateScope endRestartGroup() { return t(); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { delegate.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { delegate.insertMovableContentReferences(references); sync(); }
    /**
     * Source information calls only record data, so they skip the refresh.
     */
    @Override public void sourceInformation(String sourceInformation) { delegate.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { delegate.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { delegate.sourceInformationMarkerEnd(); }
    /**
     * skipToGroupEnd, deactivateToEndGroup and skipCurrentGroup all move the reader, so each one
     * refreshes.
     */
    @Override public void skipToGroupEnd() { delegate.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { delegate.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { delegate.skipCurrentGroup(); sync(); }
    @Override public void startNode() { delegate.startNode(); sync(); }
    @Override public void startReusableNode() { delegate.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { delegate.createNode(factory); sync(); }
    @Override public void useNode() { delegate.useNode(); sync(); }
    @Override public void endNode() { delegate.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { delegate.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { delegate.endReusableGroup(); sync(); }
    /**
     * The reuse toggles leave the fields as they were.
     */
    @Override public void disableReusing() { delegate.disableReusing(); }
    @Override public void enableReusing() { delegate.enableReusing(); }
    @Override public int getCurrentMarker() { return delegate.getCurrentMarker(); }
    /**
     * endToMarker can close several groups at once; the single refresh afterwards covers them all.
     */
    @Override public void endToMarker(int marker) { delegate.endToMarker(marker); sync(); }
    /**
     * apply records a node change and skips the refresh.
     */
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { delegate.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return delegate.joinKey(left, right); }
    /**
     * Unlike J, the runtime's Empty object comes back as it is.
     */
    @Override public Object rememberedValue() { Object v = delegate.rememberedValue(); sync(); return v; }
    @Override public void updateRememberedValue(Object value) { delegate.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(boolean value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(char value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(byte value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(short value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(int value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(float value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(long value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changed(double value) { boolean r = delegate.changed(value); sync(); return r; }
    @Override public boolean changedInstance(Object value) { boolean r = delegate.changedInstance(value); sync(); return r; }
    /**
     * These calls record or read state without moving groups, and leave O and P untouched.
     */
    @Override public void recordUsed(RecomposeScope scope) { delegate.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return delegate.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { delegate.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return delegate.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return delegate.consume(key); }
    /**
     * Providers open and close groups, so each one refreshes the fields.
     */
    @Override public void startProviders(ProvidedValue<?>[] values) { delegate.startProviders(values); sync(); }
    @Override public void endProviders() { delegate.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { delegate.startProvider(value); sync(); }
    @Override public void endProvider() { delegate.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return delegate.getCompositionData(); }
    @Override public void collectParameterInformation() { delegate.collectParameterInformation(); }
    /**
     * The remaining calls hand back the delegate's objects unchanged.
     */
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return delegate.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return delegate.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return delegate.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return delegate.getComposition(); }
    @Override public void disableSourceInformation() { delegate.disableSourceInformation(); }
}
