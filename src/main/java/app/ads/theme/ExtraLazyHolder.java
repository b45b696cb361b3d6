/*
 * Holds one shared lazy value, built by n_2.J0 from LazyInitAction 13 when the class initializes.
 */
package app.ads.theme;

import D5.q_2;

import app.ui2.LazyInitAction;

import app.media3.n_2;

public abstract class ExtraLazyHolder {
    public static final q_2 extraLazy = n_2.J0(new LazyInitAction(13));
}
