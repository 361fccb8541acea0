package e.g.c0.session;

import e.f.c.a.g_2;
import e.g.c0.move.Position;
import e.g.c0.search.MoveGenerator;

public class SearchSettings {

    /**
     * Milliseconds counted from SearchState creation; search stops once elapsed time exceeds this.
     */
    public final long timeLimitMillis;
    public final Position root;
    public final g_2<MoveGenerator> moveGenerator;

    public SearchSettings(
        Position root,
        long timeLimitMillis,
        g_2<MoveGenerator> moveGenerator)
    {
        this.timeLimitMillis = timeLimitMillis;
        this.root = root;
        this.moveGenerator = moveGenerator;
    }
}
