package e.g.c0.session.negamax;

import e.f.c.a.g_2;
import e.g.c0.move.Move;
import e.g.c0.move.Position;
import e.g.c0.search.MoveGenerator;
import e.g.c0.session.SearchSettings;

import java.util.List;

public class DepthSearchSettings extends SearchSettings {
    /**
     * The root call runs at ply maxDepth - 1, and plies count down to 0 at the leaves.
     */
    public final int maxDepth;
    /**
     * Used only at the root ply, in place of the move generator.
     */
    public final g_2<List<Move>> cachedMoves;

    public DepthSearchSettings(Position root, long timeLimitMillis, g_2<MoveGenerator> moveGenerator, int maxDepth, g_2<List<Move>> cachedMoves) {
        super(root, timeLimitMillis, moveGenerator);
        this.maxDepth = maxDepth;
        this.cachedMoves = cachedMoves;
    }
}
