/*
 * Holds one shared ButtonStyle, which DurationFormatter.renderTimer passes to ContentHost.
 */
package app.effects;

public abstract class ThemeHolder {
    public static final style.ButtonStyle defaultSpring = new style.ButtonStyle(871687180, DirectionAwareInsets.INSTANCE, false);
}
