/*
 * Adds no behaviour: the constructor hands key, block and tracked to the superclass in that order,
 * which differs from composableLambdaInstance's (key, tracked, block).
 */
package composition;

/**
 * A composable lambda kept outside any composition (composableLambdaInstance(key, tracked, block))
 * under the name the decompiled Java holds it by: the runtime's lambda of {@link a0.o_2}.
 */
public class CachedComposableLambda extends a0.o_2 {

    public CachedComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
