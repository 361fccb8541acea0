package tile.geometry;

import com.rensalix.serializable.tile.Dimension;

import app.geometry.DimensionFraction;

/**
 * Builds the layout of a board of the given dimension, with padding in cell units, inside the
 * available size.
 */
public interface LayoutFactory {
    Layout create(Dimension dimension, DimensionFraction padding, Size size);
}
