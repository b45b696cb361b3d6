/*
 * Composable body used through two shared instances: kind 0 draws the primaryLabel string and any
 * other kind draws the secondaryLabel string. Each branch skips its whole group when the low two
 * bits of the changed int equal 2 and the composer reports that it may skip. Otherwise it resolves
 * the string resource through the composer and draws it via MediaText.text at 12 sp, in medium
 * weight and the theme's text colour, with TextAlignment(3).
 */
package app.filter.ui;

import app.ads.theme.AppTheme;
import app.resources.ComposeResources;
import app.vectorgraphics.Composer;
import androidx.compose.ui.text.font.FontWeight;
import layout.BaseModifier;
import org.jetbrains.compose.resources.StringResource;
import app.strings.StringResources;
import textstyle.TextAlignment;
import theme.MediaText;
import app.theme.ThemeColors;
import units.TextUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher
implements Function2 {

    /**
     * Stateless apart from kind, so one instance per label serves every caller; ComposableLambdasB
     * wraps both.
     */
    public static final LambdaDispatcher ALTERNATE_LAMBDA = new LambdaDispatcher(1);
    public static final LambdaDispatcher ORIGINAL_LAMBDA = new LambdaDispatcher(0);
    public final int kind;

    public LambdaDispatcher(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)object;
                final int n = ((Number)object2).intValue();
                // Example: changed 6 gives 6 & 3 = 2 and may skip, while changed 4 gives 0 and
                // always draws.
                if ((n & 0x3) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The resource comes from a lazy holder and is resolved on every composition
                    // that is not skipped.
                    final StringResource text = (StringResource)ComposeResources.primaryLabel.getValue();
                    final String label = StringResources.resolve(text, composer, 0);
                    final BaseModifier modifier = BaseModifier.INSTANCE;
                    final long fontSize = TextUnits.sp(12);
                    final ThemeColors colors = AppTheme.colors();
                    final FontWeight weight = FontWeight.Companion.getMedium();
                    final TextAlignment alignment = new TextAlignment(3);
                    // The two branches differ only in the resource they read, so a style change
                    // must be made in both.
                    MediaText.text(label, modifier, colors.textColor, fontSize, null, weight, null, 0L, null, alignment,
                            0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)object;
                final int n2 = ((Number)object2).intValue();
                if ((n2 & 0x3) == 0x2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final StringResource text2 = (StringResource)ComposeResources.secondaryLabel.getValue();
                    final String label2 = StringResources.resolve(text2, composer2, 0);
                    final BaseModifier modifier2 = BaseModifier.INSTANCE;
                    final long fontSize2 = TextUnits.sp(12);
                    final ThemeColors colors2 = AppTheme.colors();
                    final FontWeight weight2 = FontWeight.Companion.getMedium();
                    final TextAlignment alignment2 = new TextAlignment(3);
                    MediaText.text(label2, modifier2, colors2.textColor, fontSize2, null, weight2, null, 0L, null, alignment2,
                            0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130512);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
