/*
 * Builds four a0.o_2 constants once, during class initialization. Each pairs a fixed int key with
 * either a ScreenLambda constant or the RemoteConfigLambda instance, together with false.
 */
package app.ui;

public abstract class ComposableLambdas {

    public static final a0.o_2 lambdaFirst;
    public static final a0.o_2 lambdaSecond;
    public static final a0.o_2 lambdaThird;
    public static final a0.o_2 lambdaFourth;

    static {
        ScreenLambda applicationUi = ScreenLambda.APPLICATION_UI;
        lambdaFirst = new a0.o_2(-824359197, applicationUi, false);
        RemoteConfigLambda remoteConfig = RemoteConfigLambda.INSTANCE;
        lambdaSecond = new a0.o_2(-962029765, remoteConfig, false);
        ScreenLambda dialog = ScreenLambda.DIALOG;
        lambdaThird = new a0.o_2(651162478, dialog, false);
        ScreenLambda emphasisButton = ScreenLambda.EMPHASIS_BUTTON;
        lambdaFourth = new a0.o_2(15762722, emphasisButton, false);
    }
}
