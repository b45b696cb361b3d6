/*
 * Holds four shared lazy values, each built by n_2.J0 from LazyInitAction numbers 15 to 18 when
 * the class initializes.
 */
package app.ads.theme;

import D5.q_2;

import app.ui2.LazyInitAction;

import app.media3.n_2;

public abstract class ThemeTokensHolder {
    public static final q_2 colorsLazy = n_2.J0(new LazyInitAction(15));
    public static final q_2 typographyLazy = n_2.J0(new LazyInitAction(16));
    public static final q_2 shapesLazy = n_2.J0(new LazyInitAction(17));
    public static final q_2 motionLazy = n_2.J0(new LazyInitAction(18));
}
