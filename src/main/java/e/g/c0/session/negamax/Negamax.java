package e.g.c0.session.negamax;

import com.rensalix.serializable.checkers.referee.CheckersPieceMove;

import e.g.c0.move.Move;
import e.g.c0.move.Position;
import e.g.c0.search.MoveGenerator;
import app.checkers.game.CheckersGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.Iterables;

/**
 * Implementation of the alpha-beta search in negamax form.
 */
public final class Negamax {

    /**
     * Orders moves by descending value. With values 5 and 3, lhs 5 gives -1, so 5 sorts first;
     * equal values give 0.
     */
    public static int compareByValue(Move lhs, Move rhs) {
        int rightValue = rhs.getValue();
        int leftValue = lhs.getValue();
        return rightValue < leftValue ? -1 : ((rightValue == leftValue) ? 0 : 1);
    }

    /**
     * The top-level call must pass ply = maxDepth - 1, or no call is treated as the root and the
     * best-move fields of state are never set.
     */
    public final boolean isRootPly(SearchState state, int ply) {
        return ply == state.settings.maxDepth - 1;
    }

    /**
     * Returns the negamax value of settings.root from the point of view of its side to move. It
     * recurses by applying each move to the shared root game, searching one ply less with the
     * window negated and swapped, and undoing the move. A timed-out node returns -1000000000, and
     * a node without moves returns Integer.MIN_VALUE.
     */
    public final int search(SearchState state, int ply, int alpha, int beta) {
        state.nodeCount += 1;

        // check if time exceeded
        state.timedOut = System.currentTimeMillis() - state.startTime > state.settings.timeLimitMillis;
        // The clock is checked once per node against the start time taken when SearchState was
        // created, and the flag stops every ancestor loop as well.
        if (state.timedOut) {
            return -1000000000;
        }

        // get moves
        List<Move> moves;
        DepthSearchSettings settings = state.settings;
        boolean isRootPly = isRootPly(state, ply);
        // Cached moves apply only at the root. Deeper plies always call the generator on the root
        // game as it stands after the moves applied above.
        if (isRootPly && settings.cachedMoves.isPresent()) {
            moves = settings.cachedMoves.get();
        }
        else {
            Position position = settings.root;
            MoveGenerator moveGenerator;
            if (settings.moveGenerator.isPresent()) {
                moveGenerator = settings.moveGenerator.get();
            }
            else {
                // the position itself cannot generate moves
                throw new UnsupportedOperationException("Use an edgeGenerator instead.");
            }

            moves = moveGenerator.generateMoves(position);
        }
        int numMoves = moves.size();
        boolean moveSorting = false;

        // Integer.MIN_VALUE marks a node without moves. The caller tests for it before negating,
        // which avoids the overflow that negating MIN_VALUE would cause.
        if (numMoves == 0) {
            return Integer.MIN_VALUE;
        }

        Move bestMove = Iterables.getFirst(moves, null);

        int bestValue = -1000000000;
        // The first move is recorded at the root up front, so a best move exists even if time runs
        // out before any move is searched.
        if (isRootPly) {
            state.bestMove = bestMove;
            state.bestValue = bestValue;
        }

        // indices into moves, selection-sorted by value while iterating
        int[] sortedOrdinals = new int[numMoves];
        // When fewer than 30 moves exist, each iteration selection-sorts the highest remaining
        // value into slot i through these ordinals. A cutoff can then stop the loop before the
        // rest are ordered.
        for (int i = 0; i < numMoves; i++) {
            sortedOrdinals[i] = i;
        }

        // With 30 or more moves the list is copied and fully sorted once, so the caller's list
        // keeps its order.
        if (numMoves >= 30) {
            moveSorting = true;
            moves = new ArrayList<>(moves);
            Collections.sort(moves, Negamax::compareByValue);
        }

        // A root with a single move skips the loop, so that move is reported with the initial
        // bestValue of -1000000000.
        if (!isRootPly || numMoves != 1) {
            boolean shouldBreakAfterMove = false;
            for (int i = 0; i < numMoves; i++) {
                // This check happens before any move is applied, so nothing needs undoing on
                // return.
                if (state.timedOut) {
                    return bestValue;
                }

                Move move;
                if (!moveSorting) {
                    int bestIndex = i;
                    for (int j = i + 1; j < numMoves; j++) {
                        if (moves.get(sortedOrdinals[j]).getValue() > moves.get(sortedOrdinals[bestIndex]).getValue()) {
                            bestIndex = j;
                        }
                    }
                    int tmpOrdinal = sortedOrdinals[bestIndex];
                    sortedOrdinals[bestIndex] = sortedOrdinals[i];
                    sortedOrdinals[i] = tmpOrdinal;
                    move = moves.get(tmpOrdinal);
                }
                else {
                    move = moves.get(i);
                }

                ((CheckersGame) settings.root).applyMove((CheckersPieceMove) move);

                int value = move.getValue();

                // A winning pre-score, or reaching ply 0, keeps the evaluator's value without
                // recursing. A win also ends the loop below.
                shouldBreakAfterMove = value >= 1000000;
                if (!shouldBreakAfterMove && ply != 0) {

                    int alphaNew = -beta;
                    int betaNew = -alpha;
                    // Children of the root get a full window, so each root move's stored value is
                    // not cut short by bounds left by earlier root moves.
                    if (isRootPly) {
                        alphaNew = -1000000000;
                        betaNew = 1000000000;
                    }

                    int nestedValue = search(state, ply - 1, alphaNew, betaNew);

                    if (nestedValue != Integer.MIN_VALUE) {
                        // Integer.MIN_VALUE is returned if there is no move in the nested position.
                        // In such situations the value is not updated.
                        value = -nestedValue;
                    }

                    if (state.timedOut) {
                        // The applied move is taken back, so the root position is left as it was.
                        ((CheckersGame) settings.root).undo();
                        return bestValue;
                    }
                }

                // The searched value replaces the pre-score, so a later search of the same list,
                // such as through cachedMoves, is ordered by it.
                move.setValue(value);

                ((CheckersGame) settings.root).undo();

                if (value > bestValue) {
                    if (isRootPly) {
                        state.bestMove = move;
                        state.bestValue = value;
                    }

                    bestValue = value;
                    bestMove = move;
                }

                alpha = Math.max(alpha, bestValue);
                // On a beta cutoff or a winning move, alpha is returned. This may exceed the best
                // move value when alpha came in higher.
                if (alpha >= beta || shouldBreakAfterMove) {
                    bestValue = alpha;
                    break;
                }
            }

        }
        if (isRootPly) {
            state.bestMove = bestMove;
            state.bestValue = bestValue;

            // Root moves are copied and ordered by their stored values, best first. Moves skipped
            // after a cutoff keep their pre-scores.
            ArrayList<Move> sortedMoves = new ArrayList<>(moves);
            Collections.sort(sortedMoves, Negamax::compareByValue);
            state.sortedMoves = sortedMoves;
        }

        return bestValue;
    }

}
