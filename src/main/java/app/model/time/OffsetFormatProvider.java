/*
 * Supplies java.time offset formatters as Kotlin Function0 values, one shared instance per format.
 * The private constructor fixes a kind, and each invoke builds a new case-insensitive formatter
 * for that kind. Callers that want a single formatter must keep the one they get.
 */
package app.model.time;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import kotlin.jvm.functions.Function0;

/** Builds one of the offset formatters that OffsetFormats creates on first use. */
public final class OffsetFormatProvider implements Function0<DateTimeFormatter> {
    /** ISO offset id: "Z" or "+01:00" and the like, case-insensitive. */
    public static final OffsetFormatProvider ISO_FORMAT = new OffsetFormatProvider(0);
    /** Four digits: "+0100", with "+0000" for zero. */
    public static final OffsetFormatProvider SHORT_FORMAT = new OffsetFormatProvider(1);
    /** Basic ISO with optional minutes and seconds: "+01", "+0130", "+013045", "Z" for zero. */
    public static final OffsetFormatProvider LONG_FORMAT = new OffsetFormatProvider(2);

    private final int kind;

    private OffsetFormatProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public DateTimeFormatter invoke() {
        // Case-insensitive parsing lets a lower-case z be read where the pattern expects Z.
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder().parseCaseInsensitive();
        switch (kind) {
            case 0:
                return builder.appendOffsetId().toFormatter();
            case 1:
                return builder.appendOffset("+HHMM", "+0000").toFormatter();
            // Every kind other than 0 and 1 lands here.
            default:
                return builder.appendOffset("+HHmmss", "Z").toFormatter();
        }
    }
}
