/*
 * Holds seven shared ButtonStyle instances, each pairing an integer key with one
 * ScreenContentLambdas entry and false, all created together when the class initializes. Every
 * reader of a given field gets the same instance.
 */
package app.ui2;

import app.ui.components.ButtonStyle;

public abstract class CachedLambdaHolderD {
   /**
    * The integer keys passed here are all distinct from one another within this class.
    */
   public static final ButtonStyle supportedLanguageToastLambda = new ButtonStyle(831356984, ScreenContentLambdas.SupportedLanguageToastContent, false);
   public static final ButtonStyle toastLabelPrimaryLambda = new ButtonStyle(2134384291, ScreenContentLambdas.ToastLabelPrimary, false);
   public static final ButtonStyle toastLabelSecondaryLambda = new ButtonStyle(-1827086292, ScreenContentLambdas.ToastLabelSecondary, false);
   public static final ButtonStyle flowRowLambda = new ButtonStyle(106623500, ScreenContentLambdas.FlowRowContent, false);
   public static final ButtonStyle toastLabelTertiaryLambda = new ButtonStyle(167710320, ScreenContentLambdas.ToastLabelTertiary, false);
   public static final ButtonStyle toastLabelQuaternaryLambda = new ButtonStyle(-272069389, ScreenContentLambdas.ToastLabelQuaternary, false);
   public static final ButtonStyle secondaryButtonLambda = new ButtonStyle(-181853982, ScreenContentLambdas.SecondaryButtonContent, false);
}
