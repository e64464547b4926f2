package app.interpolator;

import android.view.animation.Interpolator;

/**
 * An interpolator which can be defined via a table of values at equal
 * fractions of a unit timeline, and which linearly interpolates between them.
 */
public abstract class TableInterpolator implements Interpolator {

    public final float[] keyValues;
    public final float step;

    /**
     * Create with given lookup table
     */
    public TableInterpolator(float[] keyValues) {
        this.keyValues = keyValues;
        // Needs at least two values. Five values give a step of 0.25, one per interval.
        this.step = 1f / (this.keyValues.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Out-of-range input returns exactly 1 or 0, not the table's end values.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Clamped so slot + 1 stays in range. Example: with five values and input 0.6, 4 * 0.6 =
        // 2.4 gives slot 2, fromX 0.5 and fraction 0.4.
        int slot = Math.min((int) ((keyValues.length - 1) * input), keyValues.length - 2);
        float fromX = slot * step;
        float fraction = (input - fromX) / step;
        float fromY = keyValues[slot];
        float toY = keyValues[slot + 1];
        return fromY + fraction * (toY - fromY);
    }
}
