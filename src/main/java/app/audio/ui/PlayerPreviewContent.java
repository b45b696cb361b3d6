/*
 * Picks one icon resource per variant when invoked with a composer and a changed value, and passes
 * its painter to P.w_2.a. Four shared instances cover the variants. HEADER (0) uses the burger
 * menu icon with colors and size from the theme. ITEM, FOOTER and EMPTY use the back, expand and
 * more-horizontal icons tinted with AppTheme.iconTint. Every branch either calls composer.O() or
 * loads its painter between composer.U with a branch-specific integer and composer.r(false).
 */
package app.audio.ui;

import app.resources.IconResources;
import app.ads.theme.AppTheme;
import app.ads.theme.DimensionsHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerPreviewContent implements Function2 {

    public static final PlayerPreviewContent HEADER;
    public static final PlayerPreviewContent ITEM;
    public static final PlayerPreviewContent FOOTER;

    public static final PlayerPreviewContent EMPTY;
    /**
     * Values 1 to 3 have their own cases in invoke. 0, and any other value, runs the code after
     * the switch.
     */
    public final int variant;

    static {
        HEADER = new PlayerPreviewContent(0);
        ITEM = new PlayerPreviewContent(1);
        FOOTER = new PlayerPreviewContent(2);
        EMPTY = new PlayerPreviewContent(3);
    }

    public PlayerPreviewContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 1: {
                S.p composer = (S.p) composerArg;
                // skip when nothing changed and the composer allows skipping
                if ((((Integer) changedArg).intValue() & 3) == 2 ? composer.A() : false) {
                    composer.O();
                } else {
                    // Each branch keeps the painter lookup between composer.U with its own integer
                    // and composer.r(false).
                    composer.U(629034072);
                    androidx.compose.ui.graphics.painter.Painter painter = n8.n_2.b((org.jetbrains.compose.resources.DrawableResource) IconResources.iconBack.getValue(), composer);
                    composer.r(false);
                    // Passes null for the second and third arguments and 48 and 4 as trailing
                    // integers. Only the default branch passes a modifier, and it passes 0 where
                    // this passes 4.
                    P.w_2.a(painter, null, null, AppTheme.iconTint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                S.p composer = (S.p) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 ? composer.A() : false) {
                    composer.O();
                } else {
                    composer.U(-885231560);
                    androidx.compose.ui.graphics.painter.Painter painter = n8.n_2.b((org.jetbrains.compose.resources.DrawableResource) IconResources.iconExpand.getValue(), composer);
                    composer.r(false);
                    P.w_2.a(painter, null, null, AppTheme.iconTint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                S.p composer = (S.p) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 ? composer.A() : false) {
                    composer.O();
                } else {
                    composer.U(667062872);
                    androidx.compose.ui.graphics.painter.Painter painter = n8.n_2.b((org.jetbrains.compose.resources.DrawableResource) IconResources.iconMoreHorizontal.getValue(), composer);
                    composer.r(false);
                    P.w_2.a(painter, null, null, AppTheme.iconTint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for variant 0 (HEADER) and for any value not matched above.
        S.p composer = (S.p) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 3) == 2 ? composer.A() : false) {
            composer.O();
        } else {
            composer.U(-434342152);
            androidx.compose.ui.graphics.painter.Painter painter = n8.n_2.b((org.jetbrains.compose.resources.DrawableResource) IconResources.iconMenuBurger.getValue(), composer);
            composer.r(false);
            // Unlike the other variants, this one takes its color from AppTheme.colors() and sizes
            // the icon with the iconSize from DimensionsHolder.
            app.theme.ThemeColors colorScheme = AppTheme.colors();
            P.w_2.a(painter, null, androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, DimensionsHolder.getDimensions().iconSize), colorScheme.iconColor, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
