/*
 * Builds the two shared a0.o_2 values that CollectionToggle posts for an invalid collection, from
 * the player hint and action texts, with fixed integer keys.
 */
package app.audio5;

public abstract class ToggleComposables {
    public static final a0.o_2 toggleOnLambda;
    public static final a0.o_2 toggleOffLambda;

    static {
        SectionContent playerHint = SectionContent.playerHint;
        toggleOnLambda = new a0.o_2(-1133931261, playerHint, false);
        SectionContent actionText = SectionContent.actionText;
        toggleOffLambda = new a0.o_2(190417850, actionText, false);
    }
}
