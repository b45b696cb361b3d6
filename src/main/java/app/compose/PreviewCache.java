/*
 * Holds five ButtonStyle constants, built once at class load, each pairing a fixed int key with a
 * shared content lambda and false. Three use the PreviewLambda icon variants and two use
 * ToastContentLambda variants, so every read of a constant returns the same instance.
 */
package app.compose;

import app.runtime.ButtonStyle;

public abstract class PreviewCache {

    public static final ButtonStyle ICON_CONTENT;
    public static final ButtonStyle PRIMARY_CONTENT;
    public static final ButtonStyle SECONDARY_CONTENT;
    public static final ButtonStyle PADDED_ICON_CONTENT;
    public static final ButtonStyle FULL_WIDTH_ICON_CONTENT;
    static {
        // Each style reuses the singleton lambda for its kind rather than a new instance.
        PreviewLambda p1 = PreviewLambda.ICON;
        ButtonStyle p0 = new ButtonStyle(592936901, p1, false);
        ICON_CONTENT = p0;
        ToastContentLambda p22 = ToastContentLambda.PRIMARY;
        ButtonStyle p11 = new ButtonStyle(-1408724466, p22, false);
        PRIMARY_CONTENT = p11;
        ToastContentLambda p3 = ToastContentLambda.SECONDARY;
        ButtonStyle p2 = new ButtonStyle(1343609337, p3, false);
        SECONDARY_CONTENT = p2;
        PreviewLambda p4 = PreviewLambda.PADDED_ICON;
        ButtonStyle p5 = new ButtonStyle(-1198428506, p4, false);
        PADDED_ICON_CONTENT = p5;
        PreviewLambda p6 = PreviewLambda.FULL_WIDTH_ICON;
        ButtonStyle p7 = new ButtonStyle(1650942621, p6, false);
        FULL_WIDTH_ICON_CONTENT = p7;
    }
}
