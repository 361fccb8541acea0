package app.di;

/**
 * Module of the animation time scale; UnitScaleFactory gives the board's Scaler (1.0).
 */
public final class ScaleModule {
}
