/*
 * Adapts Compose's ComposableLambda to the Kotlin function interfaces for zero to three parameters
 * plus composer and changed flags, so one object can be called at whichever arity the caller
 * expects. The block is first wrapped in Block, which is what the runtime stores and calls back;
 * Block routes each call to the block with the composer passed through p.wrap. The outer o_2 casts
 * the composer and the boxed changed flags and forwards them to the runtime lambda. Both classes
 * derive their arity from the raw block, so getArity reports the form the block was written in.
 */
package a0;

import S.p;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * A composable lambda (ComposableLambdaImpl) as the decompiled code holds it: the runtime's own
 * restartable lambda, whose block receives the composer as a p. Invoke it as a FunctionN with the
 * composer and the changed flags last; a and b are the one- and two-parameter forms.
 */
public class o_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        FunctionBase<Object> {

    /**
     * Every invoke, a and b forward to this runtime lambda.
     */
    public final ComposableLambda lambda;
    /** The block's arity, so that Kotlin's casts to a function type check the form it is called in. */
    private final int arity;

    public o_2(ComposableLambda lambda, Object block) {
        this.lambda = lambda;
        // A block that is not a Kotlin function counts as arity 3 (one receiver plus composer and
        // changed), the same rule Block.getArity uses. For example, a Function2 block reports 2.
        this.arity = block instanceof kotlin.Function ? TypeIntrinsics.getFunctionArity(block) : 3;
    }

    /** composableLambdaInstance(key, tracked, block): a lambda kept outside any composition. */
    public o_2(int key, Object block, boolean tracked) {
        // The runtime gets the wrapped Block, while this object's arity still comes from the
        // unwrapped block.
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)), block);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed is unboxed for the runtime's int parameter. A null value therefore throws
        // NullPointerException, and a value that is not an Integer throws ClassCastException.
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, (Composer) composer, (Integer) changed);
    }

    /**
     * This is the typed form of the three-argument invoke. It takes a real Composer and an int, so
     * it needs no casts and does no boxing.
     */
    public Object a(Object p1, Composer composer, int changed) {
        return lambda.invoke(p1, composer, changed);
    }

    /**
     * Typed two-parameter form of the four-argument invoke, with no casts.
     */
    public Object b(Object p1, Object p2, Composer composer, int changed) {
        return lambda.invoke(p1, p2, composer, changed);
    }

    /**
     * The block given to the runtime: passes the composer on as a p. Equal when the decompiled
     * blocks are equal, so an unchanged block does not invalidate the lambda.
     */
    public static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
            FunctionBase<Object> {
        /**
         * The caller's block, kept as given. equals and hashCode depend only on it.
         */
        final Object block;

        public Block(Object block) {
            this.block = block;
        }

        /** The block's arity; a class with a composable invoke(receiver) is the one-receiver form (3). */
        @Override
        public int getArity() {
            // The arity is computed on every call rather than stored. It gives the same number as
            // o_2's field for the same block.
            return block instanceof kotlin.Function ? TypeIntrinsics.getFunctionArity(block) : 3;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object composer, Object changed) {
            // The block must be a Function2 here. A block of another arity throws
            // ClassCastException when the runtime calls this form.
            return ((Function2<Object, Object, Object>) block).invoke(p.wrap(composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object composer, Object changed) {
            // Function3 blocks take this direct path. Only other blocks fall through to the
            // reflective lookup below.
            if (block instanceof Function3) {
                return ((Function3<Object, Object, Object, Object>) block).invoke(p1, p.wrap(composer), changed);
            }
            // A class with a composable operator invoke(receiver) (ComposableSlotRenderer), which the
            // Compose compiler gives the composer and the changed flags last.
            try {
                // This looks up a public invoke(Object, Composer, int) on the block's runtime
                // class. Unlike the Function3 path, the composer goes in as it is, not through
                // p.wrap, to match the Composer parameter. A block without that exact signature
                // reaches the ReflectiveOperationException branch.
                return block.getClass().getMethod("invoke", Object.class, Composer.class, int.class)
                        .invoke(block, p1, composer, changed);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The exception thrown inside the invoked method is unwrapped. A RuntimeException
                // is rethrown as it is; a checked exception or an Error is wrapped in a new
                // RuntimeException.
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                // A failed lookup or access, such as no matching method or an inaccessible one,
                // becomes an IllegalStateException.
                throw new IllegalStateException(e);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, p.wrap(composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5<Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, p.wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            // Equality is left to the blocks' own equals, so Blocks around two distinct lambda
            // instances that compare equal are themselves equal.
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            // Kept in line with equals, so equal blocks always give equal hash codes.
            return block.hashCode();
        }
    }
}
