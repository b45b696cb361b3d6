package app.model.time;

import enumutil.EnumEntryList;

import java.time.DayOfWeek;

public abstract class WeekDays {
    /**
     * All DayOfWeek constants, in enum order from Monday to Sunday.
     */
    public static final EnumEntryList DAYS;

    static {
        DayOfWeek[] values = DayOfWeek.values();
        EnumEntryList v = android.support.v4.media.a_2.v(values);
        DAYS = v;
    }

}
