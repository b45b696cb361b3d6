/*
 * Picks what invoke returns with a switch on index. The cases are a navigation side effect that
 * yields Unit, a key read from the current collection setting, a Dp size that depends on whether a
 * selection exists, and a state built from a default filter value.
 */
package app.resources2;

import app.ads.theme.DimensionsHolder;
import app.media2.AppSettings;
import app.vectorgraphics.ComposeUtils;
import app.vectorgraphics.EmptyMarker;
import filtering.ContentFilterDefault;
import navigation.AppNavigator;
import kotlin.Unit;
import re.solace.solacesdk.content.model.AudioCollection;

// Cases of StringEntryFactoryC.invoke moved here unchanged: they use members and classes that the
// first commit does not hold (AppNavigator.goBack, AudioCollection.getCollectionKey,
// Dimensions.baseSize, ContentFilterDefault); they now fall to the default case. Not compiled.
final class StringEntryFactoryCParts {
    /**
     * invoke reads this on every call, so changing it between calls changes what the same object
     * returns.
     */
    int index;

    Object invoke() {
        switch (index) {
            case 6:
                // Navigation happens as a side effect of invoking, not of constructing. Each call
                // goes back once.
                AppNavigator.goBack();
                // The method returns Object, so the navigation case still hands back a value, the
                // Unit singleton.
                return Unit.INSTANCE;
            case 7:
                // Reads the current collection at call time, so the key reflects whatever is set
                // when invoked.
                return ((AudioCollection) AppSettings.getInstance().collection.getValue()).getCollectionKey();
            case 10:
                // With a selection present the size grows with the base size. For example,
                // baseSize 10 gives 10 * 2 + 26 = 46. With no selection it is always 64.
                float f = AppSettings.getInstance().selection.getValue() != null ? DimensionsHolder.getDimensions().baseSize * 2 + 26 : 64;
                // The computed float, for example 46 or 64, is wrapped in units.Dp instead of
                // being returned as a bare number.
                return new units.Dp(f);
            case 18:
                // Unlike cases 7 and 10, this result does not read the selection or the
                // collection, only fixed default values.
                return ComposeUtils.stateOf(ContentFilterDefault.defaultValue, EmptyMarker.stateDefaults);
        }
    }
}
