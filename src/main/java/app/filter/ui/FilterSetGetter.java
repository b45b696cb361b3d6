/*
 * No-argument getter that reads one value from a FilterSet chosen by kind: a filter object, a
 * slider value taken from a filter or setting, or the current value of a state holder. Float
 * results fall back to 0 when the filter is absent.
 */
package app.filter.ui;

import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.PassFilter;
import re.solace.solacesdk.content.accessories.ReverbFilter;

public final class FilterSetGetter
implements Function0 {

    public final FilterSet filterSet;
    public final int kind;

    public FilterSetGetter(final FilterSet set, final int n) {
        this.kind = n;
        this.filterSet = set;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.filterSet.getReverbFilter();
            case 1:
                return this.filterSet.getChorusFilter();
            case 2:
                PassFilter set = this.filterSet.getPassFilter();
                return set != null ? Float.valueOf((float)set.getLrollOff()) : Float.valueOf(0.0f);
            case 3:
                return this.filterSet.getPassFilter();
            case 4:
                ReverbFilter reverbFilter = this.filterSet.getReverbFilter();
                return reverbFilter != null ? Float.valueOf((float)reverbFilter.getWetLevel()) : Float.valueOf(0.0f);
            case 5:
                // speeds below 1 are mapped onto a different slider scale
                double speed = (float)this.filterSet.getSpeed();
                // Examples: 0.5 gives (50 - 20) / 10 * 0.5 - 3 = -1.5, 0.2 gives -3 and 0.9 gives
                // 0.5; values of 1 and above pass unchanged.
                speed = speed >= 1.0f ? speed : (speed * 100.0 - 20.0) / 10.0 * 0.5 - 3.0;
                return Float.valueOf((float)speed);
            case 6:
                // Pitch passes through unchanged, only narrowed to float.
                double pitch = (float)this.filterSet.getPitch();
                return Float.valueOf((float)pitch);
            case 7:
                return this.filterSet.getValidRangeState().getValue();
            case 8:
                return this.filterSet.getSecondarySourceState().getValue();
            // Any kind beyond 8 returns the audio-ignored state.
            default:
                return this.filterSet.isAudioIgnoredState().getValue();
        }
    }
}
