/*
 * Five theme colours, set once by a subclass constructor and never changed afterwards, that Java
 * code reads as plain long fields.
 */
package app.theme;

/**
 * The colours of {@link ThemeColors} that callers written in Java read as fields, as packed
 * colour values (Compose's Color.value).
 */
public abstract class ThemeColorValues {
    public final long primary;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long iconColor;
    public final long textColor;

    /**
     * The constructor is protected, so only a subclass builds one, passing each packed colour in
     * field order.
     */
    protected ThemeColorValues(long primary, long surfaceVariant, long onSurfaceVariant, long iconColor, long textColor) {
        this.primary = primary;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.iconColor = iconColor;
        this.textColor = textColor;
    }
}
