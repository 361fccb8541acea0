/*
 * Scales each value linearly by a factor fixed at construction; factor 2 maps 3.5 to 7.0.
 */
package math.scale;

public final class FactorScaler implements Scaler {

    public final float factor;

    public FactorScaler(float factor) {
        this.factor = factor;
    }

    @Override
    public float scale(float value) {
        return factor * value;
    }
}
