/*
 * Callback taking one argument, handled according to kind. Kinds 0 to 2 call onComplete only for
 * true. Kind 4 also shows a success or failure notice and calls onComplete only on success. Any
 * other kind calls it whatever the value. Kind 3 receives an AppOpenAd or null and either shows
 * the ad or calls onComplete directly, reading and writing static flags shared through AdFormat.
 */
package app.filter.ui;

import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.activity.ComponentActivity;
import app.ads.loader.AdConfig;
import app.ads.loader.AdFormat;
import app.ads.loader.AdCachesKt;
import app.ads.loader.AdStateHolder;
import app.ads.loader.FullScreenCallback;
import app.ads.sdk.AdSdkProvider;
import app.model.time.SystemClock2;
import app.effects.ContentHolder;
import texts.NoticeTexts;
import app.events.InstantFactory;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction
implements Function1 {

    public final Function0 onComplete;
    public final int kind;

    public CallbackAction(final int n, final Function0 function0) {
        this.kind = n;
        this.onComplete = function0;
    }

    /**
     * Fixes kind 3, the app-open ad path.
     */
    public CallbackAction(final Function0 callback) {
        this.kind = 3;
        boolean showing = AdFormat.isAdShowing;
        this.onComplete = callback;
    }

    @Override
    public final Object invoke(final Object object) {
        switch (this.kind) {
            case 0:
                if ((Boolean)object) {
                    this.onComplete.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if ((Boolean)object) {
                    this.onComplete.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if ((Boolean)object) {
                    this.onComplete.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                boolean showing = AdFormat.isAdShowing;
                // Null means there is no ad: mark initialized and continue at once.
                if (object != null) {
                    Instant now = InstantFactory.now(SystemClock2.Companion, "instant(...)");
                    long milli;
                    try {
                        milli = now.toEpochMilli();
                    } catch (final ArithmeticException ex) {
                        // toEpochMilli overflows only for instants far from the epoch, which are
                        // clamped to the long range here.
                        milli = now.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
                    }

                    // the ad is shown only 8 s after the last one and when nothing else blocks it
                    if ((milli - AdFormat.lastShownMillis < 8000L) || AdStateHolder.isAdShowing || AdConfig.isAdShowing || AdFormat.isAdShowing || !AdFormat.initialized) {
                        // Skip branch. Example: lastShownMillis 10000 and now 15000 differ by 5000
                        // < 8000, so the ad is skipped. A call that finds initialized false also
                        // skips and sets it, so an ad can be shown only from a later call.
                        AdFormat.initialized = true;
                        this.onComplete.invoke();
                    } else {
                        ((AppOpenAd) object).setImmersiveMode(true);
                        ((AppOpenAd) object).setFullScreenContentCallback(new FullScreenCallback(this.onComplete));
                        ((AppOpenAd) object).show((ComponentActivity) AdSdkProvider.getInstance().getActivity());
                        // onComplete went to FullScreenCallback instead of being called here; the
                        // cached app-open ad reference is then cleared.
                        AdCachesKt.getAppOpenCache().ad = null;
                    }

                } else {
                    AdFormat.initialized = true;
                    this.onComplete.invoke();
                }

                // Reset on every kind 3 path, whether or not an ad was shown.
                AdFormat.isAdLoading = false;
                return Unit.INSTANCE;
            case 4:
                if (((Boolean)object).booleanValue()) {
                    ContentHolder.show(2000, NoticeTexts.SUCCESS);
                    this.onComplete.invoke();
                }
                else {
                    ContentHolder.show(2000, NoticeTexts.FAILURE);
                }
                return Unit.INSTANCE;
            default:
                ((Boolean)object).booleanValue();
                this.onComplete.invoke();
                return Unit.INSTANCE;
        }
    }
}
