/*
 * Models a decay curve scaled by a density-derived speed limit. timeConstant turns a value into
 * the log of its share of scale * vMax. Sample maps that log into a speed and a long duration, exp
 * of t / (exponent - 1) times 1000, wrapped in a DecayPoint.
 */
package app.ui2;

import fling.DecayConstants;
import fling.DecayPoint;
import fling.SampleTable;
import androidx.compose.ui.unit.Density;

public final class DecayCurve {
    public final float scale;
    public final float vMax;

    public DecayCurve(float scale, Density density) {
        this.scale = scale;
        float densityValue = density.getDensity();
        float exponent = DecayConstants.exponent;
        // physical deceleration coefficient for the given density
        vMax = densityValue * 386.0878F * 160.0F * 0.84F;
    }

    public double timeConstant(float value) {
        float[] samples = SampleTable.values;
        // With density 1, vMax is about 51890.2; for value 1000 and scale 1 the ratio is 350 /
        // 51890.2 ≈ 0.00675 and the log is about -5.0, while a value of 0 yields negative
        // infinity.
        double ratio = (double) (Math.abs(value) * 0.35F) / (scale * vMax);
        return Math.log(ratio);
    }

    public DecayPoint Sample(float time) {
        double t = timeConstant(time);
        double exponent = DecayConstants.exponent;
        double exponentMinusOne = exponent - 1.0;
        float speedVal = (float) (Math.exp(exponent / exponentMinusOne * t) * (scale * vMax));
        long delta = (long) (Math.exp(t / exponentMinusOne) * 1000.0);
        return new DecayPoint(time, speedVal, delta);
    }

    public DecayCurve(float unusedFirst, float unusedSecond, float scale, float vMax) {
        this.scale = scale;
        this.vMax = vMax;
    }
}
