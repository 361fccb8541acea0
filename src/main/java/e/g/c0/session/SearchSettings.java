/*
 * Immutable search inputs: the root position that moves are applied to and undone on, a time limit
 * in milliseconds, and an optional move generator.
 */
package e.g.c0.session;

import com.google.common.base.Optional;
import e.g.c0.move.Position;
import e.g.c0.search.MoveGenerator;

public class SearchSettings {

    public final long timeLimitMillis;
    public final Position root;
    public final Optional<MoveGenerator> moveGenerator;

    public SearchSettings(
        Position root,
        long timeLimitMillis,
        Optional<MoveGenerator> moveGenerator)
    {
        this.timeLimitMillis = timeLimitMillis;
        this.root = root;
        this.moveGenerator = moveGenerator;
    }
}
