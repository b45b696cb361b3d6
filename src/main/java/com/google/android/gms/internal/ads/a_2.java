/*
 * Stateless static helpers. v and w pass three or four flags, in argument order, to r on a wrapped
 * composer. d calls U with a key and returns a width modifier chain. f, i, n and o join a prefix
 * and a value into either a String or an open StringBuilder.
 */
package com.google.android.gms.internal.ads;

import S.p;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * R8 merged shared steps of compiled Compose code and string building under this name (not the ads
 * SDK): group ends, a row's group start with its width modifier, message builders.
 */
public final class a_2 {
    private a_2() {}

    /** Ends a node (true) or a group (false) for each flag, in order. */
    public static void v(Composer composer, boolean isNode1, boolean isNode2, boolean isNode3) {
        p c = p.wrap(composer);
        c.r(isNode1);
        c.r(isNode2);
        c.r(isNode3);
    }

    /** Ends a node (true) or a group (false) for each flag, in order. */
    public static void w(Composer composer, boolean isNode1, boolean isNode2, boolean isNode3, boolean isNode4) {
        // Built on v, so w(c, true, false, false, true) reaches r as r(true), r(false), r(false),
        // then r(true).
        v(composer, isNode1, isNode2, isNode3);
        p.wrap(composer).r(isNode4);
    }

    /** startReplaceGroup(key), then base.fillMaxWidth(fraction) followed by other. */
    public static Modifier d(Composer composer, int key, Modifier base, float fraction, Modifier other) {
        // U runs before the modifier is built. For example, fraction 0.5f fills half the incoming
        // maximum width, and other applies after that.
        p.wrap(composer).U(key);
        return SizeKt.fillMaxWidth(base, fraction).then(other);
    }

    /** prefix followed by value, built with the given capacity. */
    public static String f(int capacity, int value, String prefix) {
        // The capacity only presizes the builder, so f(8, 3, "n=") returns "n=3".
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String i(String prefix, String value) {
        return prefix + value;
    }

    /** A builder holding prefix, value and middle, for the caller to go on appending. */
    public static StringBuilder n(int value, String prefix, String middle) {
        // n(2, "a", "b") holds "a2b", and the caller finishes it with toString.
        return new StringBuilder(prefix).append(value).append(middle);
    }

    public static StringBuilder o(String prefix, String value, String middle) {
        return new StringBuilder(prefix).append(value).append(middle);
    }
}
