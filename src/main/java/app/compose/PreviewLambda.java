/*
 * Composable content that draws one of three icons, chosen by an int kind fixed at construction.
 * The three shared instances cover kinds 0, 1 and 2. invoke takes a Composer and a change-flags
 * int, skips when allowed, loads the painter inside its own group and draws it with Surface.draw.
 * Kind 0 draws the tinted icon in the theme's icon colour, kind 1 the padded icon, and any other
 * kind the wide icon with a colour value of 0.
 */
package app.compose;

import androidx.compose.foundation.layout.c_2;

import app.ads.theme.AppTheme;
import app.ads.theme.DimensionsHolder;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.DrawableResource;
import app.icons.StateCollector;
import app.layout.Arrangement;
import app.material.Surface;
import app.theme.ThemeColors;
import app.resources.IconResources;
import app.vectorgraphics.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {

    public static final PreviewLambda ICON;
    public static final PreviewLambda PADDED_ICON;
    public static final PreviewLambda FULL_WIDTH_ICON;
    /**
     * 0 and 1 each pick their own branch; every other value, 2 included, falls to the default
     * branch.
     */
    public final int kind;

    static {
        ICON = new PreviewLambda(0);
        PADDED_ICON = new PreviewLambda(1);
        FULL_WIDTH_ICON = new PreviewLambda(2);
    }

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unchanged input: let the composer skip this group
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The painter is loaded between startGroup and endGroup under a key used only by
                // this branch, and the group is closed before drawing so every start is matched by
                // its end.
                composer.startGroup(629034072);
                Painter painter = StateCollector.rememberPainter((DrawableResource) IconResources.tintedIcon.getValue(), composer);
                composer.endGroup(false);
                // No modifier is passed here, and the colour is read from AppTheme on every run.
                Surface.draw(painter, null, null, AppTheme.colors().iconColor, composer, 48, 4);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // The same skip check as kind 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startGroup(-434342152);
                Painter painter = StateCollector.rememberPainter((DrawableResource) IconResources.paddedIcon.getValue(), composer);
                composer.endGroup(false);
                ThemeColors colors = AppTheme.colors();
                // The padded variant passes the theme's icon size through c_2.n as the modifier, while
                // the plain icon passes none.
                Surface.draw(painter, null, c_2.n(Arrangement.DEFAULT, DimensionsHolder.getDimensions().iconSize), colors.iconColor, composer, 48, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startGroup(12687832);
                Painter painter = StateCollector.rememberPainter((DrawableResource) IconResources.wideIcon.getValue(), composer);
                composer.endGroup(false);
                // Unlike the other two branches, this one passes 0L instead of a theme colour and
                // different trailing int arguments.
                Surface.draw(painter, null, c_2.c(Arrangement.DEFAULT, 1.0f), 0L, composer, 432, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
