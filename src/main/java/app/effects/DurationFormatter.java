/*
 * Formats millisecond and second durations as minutes and seconds text, and renders a timer group
 * through a Composer. It also holds two shared instances, a Function1 factory and a debug flag.
 */
package app.effects;

import S.UpdateScope;

import kotlin.jvm.functions.Function1;

public final class DurationFormatter {
    public static final DurationFormatter emptyFormatter = new DurationFormatter();

    public static final DurationFormatter defaultFormatter = new DurationFormatter();

    public static Function1 durationFormatterFactory = new MultiCaseFunction1(1);
    public static boolean debugEnabled;

    /**
     * Whole seconds are kept by integer division and the minutes are not wrapped. For example,
     * 125500 ms gives 125 seconds, so the result is "2:05" when showMillis is true and "2:5" when
     * it is false; showMillis only controls the zero padding.
     */
    public static String formatDuration(long millis, boolean showMillis) {
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60;
        StringBuilder sb = new StringBuilder();
        sb.append(minutes);
        sb.append(':');
        sb.append(seconds < 10 ? (Object) ((showMillis ? "0" : "") + seconds) : (Object) Long.valueOf(seconds));
        return sb.toString();
    }

    public static String formatSeconds$default(double d) {
        // Converts seconds to milliseconds, dropping any fraction: 2.5 becomes 2500 and formats as
        // "0:02".
        return formatDuration((long) (d * 1000), true);
    }

    public void renderTimer(int i, app.vectorgraphics.Composer composer) {
        composer.startRestartGroup(1046241045);
        // Work is skipped only when bit 0 of i is clear and the composer allows skipping;
        // otherwise ContentHost is emitted with the shared ThemeHolder style.
        if ((i & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.core.util.BackgroundKt.ContentHost(ThemeHolder.defaultSpring, composer, 6);
        }
        UpdateScope recomposeScope = composer.endRestartGroup();
        // The restart block captures this and i, so a recomposition re-enters renderTimer with the
        // same flags.
        if (recomposeScope != null) {
            recomposeScope.setBlock(new composables.RestartLambda(this, i, 5));
        }
    }
}
