/*
 * Derives one float from a PageScrollState, choosing the formula by type.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class ProgressCalculator implements Function0 {

    public final int type;
    public final PageScrollState scrollState;

    public ProgressCalculator(PageScrollState scrollState, int type) {
        this.type = type;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                PageScrollState pageScroll = this.scrollState;
                // A NaN result, as from 0 divided by 0, fails the test and yields 0.3. 90 over 80
                // gives 1.125 and yields 1.0, while 40 over 80 yields 0.3.
                float progress = pageScroll.getFraction() / pageScroll.heightState.h();
                return !(progress >= 1f) ? 0.3f : 1.0f;
            }
            default: {
                PageScrollState pageScroll = this.scrollState;
                S.c0_2 maxOffsetState = pageScroll.maxOffsetState;
                // PageScrollState builds fractionState from this branch, so a maxOffset of 60
                // gives a fraction of 30.
                return maxOffsetState.h() * 0.5f;
            }
        }
    }
}
