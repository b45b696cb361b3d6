package app.audio5;

public abstract class PlaylistComposables {
    /**
     * Created when the class loads; each wraps one fixed section content.
     */
    public static final a0.o_2 playlistLambdaA;
    public static final a0.o_2 playlistLambdaB;

    static {
        // Both are the playlist toasts' texts: variant 0 names the playlists, variant 7 is their tooltip.
        SectionContent primaryButton = SectionContent.variant0;
        playlistLambdaA = new a0.o_2(2034157635, primaryButton, false);
        SectionContent sectionLabel = SectionContent.variant7;
        playlistLambdaB = new a0.o_2(-701582354, sectionLabel, false);
    }
}
