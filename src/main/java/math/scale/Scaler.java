/*
 * Declares one float-to-float mapping; FactorScaler implements it by multiplying.
 */
package math.scale;

public interface Scaler {

    public float scale(float value);
}
