/*
 * Extends the base settings for depth-limited search. The root is searched at ply maxDepth - 1 and
 * counts down to 0. cachedMoves, when present, is used at the root instead of calling the
 * generator.
 */
package e.g.c0.session.negamax;

import com.google.common.base.Optional;
import e.g.c0.move.Move;
import e.g.c0.move.Position;
import e.g.c0.search.MoveGenerator;
import e.g.c0.session.SearchSettings;

import java.util.List;

public class DepthSearchSettings extends SearchSettings {
    public final int maxDepth;
    public final Optional<List<Move>> cachedMoves;

    public DepthSearchSettings(Position root, long timeLimitMillis, Optional<MoveGenerator> moveGenerator, int maxDepth, Optional<List<Move>> cachedMoves) {
        super(root, timeLimitMillis, moveGenerator);
        this.maxDepth = maxDepth;
        this.cachedMoves = cachedMoves;
    }
}
