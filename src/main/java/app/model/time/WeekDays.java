/*
 * Exposes the seven java.time DayOfWeek constants, Monday first, as a Kotlin EnumEntries list
 * built once in the static initializer.
 */
package app.model.time;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.time.DayOfWeek;

public abstract class WeekDays {
    public static final EnumEntries DAYS;

    static {
        DayOfWeek[] values = DayOfWeek.values();
        EnumEntries v = EnumEntriesKt.enumEntries(values);
        DAYS = v;
    }

}
