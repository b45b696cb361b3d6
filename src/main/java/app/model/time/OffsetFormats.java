/*
 * Holds three values created through LazyFactory.lazy from OffsetFormatProvider, and parses offset
 * text with a caller-supplied DateTimeFormatter into a UtcOffset.
 */
package app.model.time;

import app.media3.LazyFactory;
import app.lazy.LazyValue;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class OffsetFormats {

    public static final LazyValue isoOffsetFormat = LazyFactory.lazy(OffsetFormatProvider.ISO_FORMAT);

    public static final LazyValue shortOffsetFormat = LazyFactory.lazy(OffsetFormatProvider.SHORT_FORMAT);

    public static final LazyValue longOffsetFormat = LazyFactory.lazy(OffsetFormatProvider.LONG_FORMAT);

    public static final UtcOffset parseOffset(String s, final DateTimeFormatter formatter) {
        try {
            ZoneOffset offset = (ZoneOffset) formatter.parse(s, new ZoneOffsetQuery());
            return new UtcOffset(offset);
        } catch (DateTimeException e) {
            // DateTimeParseException extends DateTimeException, so a parse failure and an offset
            // missing from the parsed text both surface as TimeFormatException.
            throw new TimeFormatException(e);
        }
    }

}
