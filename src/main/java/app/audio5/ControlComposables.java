/*
 * Builds three shared a0.o_2 values during class initialization, each pairing a fixed integer key
 * with one SectionContent text (footer, empty state, header) and the flag false.
 */
package app.audio5;

public abstract class ControlComposables {
    public static final a0.o_2 controlLambdaA;
    public static final a0.o_2 controlLambdaB;
    public static final a0.o_2 controlLambdaC;

    static {
        SectionContent footerText = SectionContent.footerText;
        controlLambdaA = new a0.o_2(352175335, footerText, false);
        SectionContent emptyStateText = SectionContent.emptyStateText;
        controlLambdaB = new a0.o_2(1856962032, emptyStateText, false);
        SectionContent headerText = SectionContent.headerText;
        controlLambdaC = new a0.o_2(-1282426611, headerText, false);
    }
}
