/*
 * An unchecked exception that carries the parsing failure as its cause.
 */
package app.model.time;

/** Text that could not be parsed as a date-time value. */
public final class TimeFormatException extends IllegalArgumentException {
    public TimeFormatException(Throwable cause) {
        super(cause);
    }
}
