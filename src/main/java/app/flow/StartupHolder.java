/*
 * Loading this class runs buildJson once with a ConfigLambda built from 22, and the result is not
 * kept.
 */
package app.flow;

import app.ads.network.ConfigLambda;

import app.util.CommonUtilsKt;

public abstract class StartupHolder {
    public static final int INITIAL_INDEX = 0;

    static {
        CommonUtilsKt.buildJson(new ConfigLambda(22));
    }
}
