/*
 * Holds three shared o_2 instances, each built once at class load from a fixed number, a
 * TextSlotLambda constant and false.
 */
package app.audio.collection;

import a0.o_2;

abstract public class AnimationSpecs {
    public static final o_2 primarySpec = new o_2(
            -61854785,
            TextSlotLambda.FIRST,
            false
    );

    public static final o_2 secondarySpec = new o_2(
            -1480562254,
            TextSlotLambda.SECOND,
            false
    );

    public static final o_2 tertiarySpec = new o_2(
            -1958817592,
            TextSlotLambda.THIRD,
            false
    );
}
