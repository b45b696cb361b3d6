package app.model.time;

import timedata.TimeData;
import timedata.TimeDataHolder;

public abstract class LazyConstants {

    /**
     * Fixed at 0; loading this class also forces the lazy time data.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        // reading the lazy value forces its initialization
        TimeData value = (TimeData) TimeDataHolder.lazyData.getValue();
    }

}
