package app.core.grid;

import com.rensalix.serializable.tile.Dimension;

/**
 * One flag per cell of a board, in row-major order: the pieces marked as captured.
 */
public final class CaptureMask {
    public final Dimension dimension;
    public final boolean[] captured;

    public CaptureMask(Dimension dimension) {
        this.dimension = dimension;
        this.captured = new boolean[dimension.getSize()];
    }

    public CaptureMask(CaptureMask other) {
        this.dimension = other.dimension;
        this.captured = other.captured.clone();
    }
}
