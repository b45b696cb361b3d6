/*
 * Supplies, when invoked, the union of a map's keys with a source's keys; mode 0 uses the primary
 * pair, and any other mode uses the secondary pair.
 */
package app.screen;


import kotlin.jvm.functions.Function0;

public final class KeysSupplier implements Function0 {
    public final KeyMaps first;
    public final KeySource second;
    public final int mode;

    public KeysSupplier(KeyMaps maps, KeySource source, int mode) {
        this.mode = mode;
        this.first = maps;
        this.second = source;
    }

    @Override
    public final Object invoke() {
        // Joins the map's own keys with the keys reported by the source.
        switch (this.mode) {
            case 0:
                // Kotlin's Set.plus builds a new set, so the map's own key set is not changed.
                return kotlin.collections.SetsKt.plus(this.first.primary.keySet(), (Iterable)this.second.primaryKeys());
            default:
                return kotlin.collections.SetsKt.plus(this.first.secondary.keySet(), (Iterable)this.second.secondaryKeys());
        }
    }
}
