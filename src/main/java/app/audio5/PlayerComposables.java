/*
 * Builds two shared a0.o_2 values at class initialization, pairing fixed integer keys with the
 * SectionContent title and subtitle texts and the flag false.
 */
package app.audio5;

public abstract class PlayerComposables {
    public static final a0.o_2 playerLambdaA;
    public static final a0.o_2 playerLambdaB;

    static {
        SectionContent titleText = SectionContent.titleText;
        playerLambdaA = new a0.o_2(-1594835983, titleText, false);
        SectionContent subtitleText = SectionContent.subtitleText;
        playerLambdaB = new a0.o_2(405188104, subtitleText, false);
    }
}
