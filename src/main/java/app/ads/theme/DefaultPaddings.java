/*
 * Builds three shared N values from G.e_2 results once, as the class initializes.
 */
package app.ads.theme;

import P.N;

public abstract class DefaultPaddings {
    public static final N defaultPadding;
    public static final N compactPadding;
    public static final N widePadding;

    static {
        float side = 21;
        // Calling getDimensions() here forces the dimensions lazy value whenever this class loads;
        // extraSmall is 12, so the a calls get 12, 21, 8 and 21.
        defaultPadding = new N(
                G.e_2.a(DimensionsHolder.getDimensions().extraSmall),
                G.e_2.a(side),
                G.e_2.a(8),
                G.e_2.a(side),
                16
                );
        compactPadding = new N(
                null,
                null,
                null,
                G.e_2.a(23),
                23
        );
        float corner;
        float none;
        // The inline assignments make the b call receive 42, 42, 0 and 0.
        widePadding = new N(
                null,
                null,
                null,
                G.e_2.b(corner = 42, corner, none = 0, none),
                23
        );
    }
}
