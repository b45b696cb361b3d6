/*
 * Two-argument composable callback that casts its first argument to a composer p. It then shows a
 * TaggedHolder inside a Modifier. Which constructor is used decides the kind, because the two
 * constructors differ only in argument order.
 */
package app.audio.ui2;

import androidx.compose.ui.Modifier;
import S.p;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lyrics.TaggedHolder;

import app.support.CommonHelpers;

/**
 * Kind 0 renders through {@link CommonHelpers}; any other kind renders through the holder itself.
 */
public final class ContentSlot implements Function2 {
    public final int kind;
    public final TaggedHolder content;
    public final Modifier owner;
    public final int flags;

    /**
     * Putting content first gives kind 1, which calls content.showTitle.
     */
    public ContentSlot(TaggedHolder content, Modifier owner, int flags) {
        this.kind = 1;
        this.content = content;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        p composerValue = (p) composer;
        switch (kind) {
            case 0:
                {
                    // Both branches OR 1 into the stored flags before passing them to S.d_2.d0.
                    // The low bit is therefore always set on that input; for example, flags 4
                    // becomes 5 and flags 5 stays 5.
                    int updatedFlags = S.d_2.d0(this.flags | 1);
                    TaggedHolder content = this.content;
                    CommonHelpers.showContent(owner, content, composerValue, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = S.d_2.d0(this.flags | 1);
                    this.content.showTitle(owner, composerValue, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Putting owner first gives kind 0, which goes through CommonHelpers.showContent.
     */
    public ContentSlot(Modifier owner, TaggedHolder content, int flags) {
        this.kind = 0;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }
}
