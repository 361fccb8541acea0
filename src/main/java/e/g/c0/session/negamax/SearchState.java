/*
 * Mutable record of one search run. startTime is fixed at construction and is the clock that
 * Negamax compares with the time limit.
 */
package e.g.c0.session.negamax;

import e.g.c0.move.Move;

import java.util.List;

/**
 * Represents the information kept during the game tree search.
 */
public class SearchState {
    public final DepthSearchSettings settings;

    // state
    public int nodeCount;
    /**
     * Rewritten on every node visit, so it reflects the last check and returns false only until
     * the limit passes.
     */
    public boolean timedOut;
    public List<Move> sortedMoves;
    public Move bestMove;
    public final long startTime;
    /**
     * Set only at the root ply, alongside bestMove and sortedMoves.
     */
    public int bestValue;

    public SearchState(DepthSearchSettings settings) {
        this.settings = settings;
        this.startTime = System.currentTimeMillis();
    }
}
