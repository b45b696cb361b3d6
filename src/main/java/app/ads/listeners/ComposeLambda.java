/*
 * Sends a composable call to one of six targets chosen by variant: content on an
 * ErrorDialogContent or a FiltersScreen, notice on a NoticeComponents, show or showResource on a
 * Toast2, or FilterScreens.filterSetScreen. The two Object fields hold the captured arguments
 * without types and are cast back per variant, so their runtime types must suit the variant. Each
 * path passes the composer and the flags with the lowest bit set, then returns Unit.
 */
package app.ads.listeners;

import org.jetbrains.compose.resources.StringResource;
import app.compose.FilterScreens;
import app.compose.FiltersScreen;
import app.monetize.ErrorDialogContent;
import app.ui2.NoticeComponents;
import app.ui3.Toast2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.accessories.FilterSet;

// Composable lambda taking two captured values; the variant selects the content to render.
public final class ComposeLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Fixes the variant at 20, which the switch sends to its default branch. The FilterSet goes
     * into second and the callback into first, the slots that branch reads.
     */
    public ComposeLambda(FilterSet filterSet, Function0 function0, int flags) {
        this.variant = 20;
        this.second = filterSet;
        this.first = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        S.p composer = (S.p) obj;
        // Each branch unboxes this Integer only so that a null second argument throws
        // NullPointerException; its value is never used.
        Integer num = (Integer) obj2;
        switch (variant) {
            case 6: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                ErrorDialogContent errorDialogContent = (ErrorDialogContent) this.first;
                Function0 function0 = (Function0) this.second;
                errorDialogContent.content(function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                NoticeComponents noticeComponents = (NoticeComponents) this.first;
                String str = (String) this.second;
                noticeComponents.notice(str, composer, updated);
                return Unit.INSTANCE;
            }
            case 9: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Toast2 toast2 = (Toast2) this.first;
                String str = (String) this.second;
                toast2.show(str, composer, updated);
                return Unit.INSTANCE;
            }
            case 10: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                Toast2 toast2 = (Toast2) this.first;
                StringResource stringResource = (StringResource) this.second;
                toast2.showResource(stringResource, composer, updated);
                return Unit.INSTANCE;
            }
            case 19: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                FiltersScreen filtersScreen = (FiltersScreen) this.first;
                Function0 function0 = (Function0) this.second;
                filtersScreen.content(function0, composer, updated);
                return Unit.INSTANCE;
            }
            case 0: case 1: case 2: case 3: case 4: case 5: case 8: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18:
                throw new UnsupportedOperationException("ComposeLambda variant " + variant + " is in ComposeLambdaParts");
            // Reached by variant 20 from the FilterSet constructor, and by any variant of 21 or
            // above or any negative one. Here second must be a FilterSet and first a Function0.
            default: {
                num.intValue();
                int updated = S.d_2.d0(this.flags | 1);
                FilterSet filterSet = (FilterSet) this.second;
                Function0 function0 = (Function0) this.first;
                FilterScreens.filterSetScreen(filterSet, function0, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor with the variant as the third parameter. first and second must match the
     * casts in that variant's branch; for example, variant 9 needs a Toast2 and a String.
     */
    public ComposeLambda(Object first, int flags, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
