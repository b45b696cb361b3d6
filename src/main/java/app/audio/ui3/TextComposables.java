/*
 * Two shared composable bodies, chosen by kind. Kind 0 draws a title: the string resolved from
 * titleRes, 12 sp, the theme's text color, semi-bold, with TextAlignment(3). Kind 1 draws a
 * ToggleButtonRow built from ComposableLambdas4.title and ComposableLambdas4.picker with a padding
 * value from a_2.d. ComposableLambdas4 wraps both instances, and kind 1 reads that class only when
 * invoked, not during static setup.
 */
package app.audio.ui3;

import material.MediaText;

import app.theme.ThemeColors;

import app.ads.theme.AppTheme;

import app.resources.ComposeResources;

import app.ui.util.ComposeUtils;

import app.vectorgraphics.Composer;

import nav.AppNavigator;

import modifier.Arrangement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResource;

import androidx.compose.ui.text.font.FontWeight;

import app.strings.StringResources;

import textstyle.TextAlignment;

public final class TextComposables implements Function2 {

    /**
     * The kind-1 instance, drawing the toggle row.
     */
    public static final TextComposables toggleRow = new TextComposables(1);

    /**
     * The kind-0 instance, drawing the title text.
     */
    public static final TextComposables titleText = new TextComposables(0);

    public final int kind;

    public TextComposables(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the flags equal 2 and the composer is
                // skipping. Flags 2 allow a skip, while flags 0 or 1 always draw.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    // Resolved during composition with the current composer, so the text is read
                    // again on each recomposition.
                    String title = StringResources.resolve((StringResource) ComposeResources.titleRes.getValue(), composer, 0);
                    Arrangement arrangement = Arrangement.EMPTY;
                    long fontSize = AppNavigator.sp(12);
                    ThemeColors colors = AppTheme.colors();
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    TextAlignment alignment = new TextAlignment(3);
                    // The three trailing integers are the flag words MediaText.show expects for
                    // this argument set.
                    MediaText.show(title, arrangement, colors.textColor, fontSize, null, fontWeight, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip test as kind 0, applied to the row's flags.
                if ((intValue2 & 3) != 2 || !composer2.isSkipping()) {
                    ComposeUtils.ToggleButtonRow(null, ComposableLambdas4.title, androidx.compose.foundation.layout.a_2.d(2, 0.0f, 4, 0.0f, 10), ComposableLambdas4.picker, composer2, 3504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
