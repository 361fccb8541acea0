/*
 * Tests the checkers rules through the engine facade on the configured preset. setUp builds a new
 * engine for each test, and the helpers turn names such as "c4" into cells, submit taps through
 * createMoveRenderData, read pieces off the live board and gather the available moves as "from-to"
 * strings. Each test plays a fixed sequence with play(), which fails on the first refused move. It
 * then checks the available moves, board contents, side to move, move count, undo and the end of
 * the game. All helpers act on the one engine field, so each sees the position the earlier moves
 * left, and calling setUp() again starts a new game.
 */
package game.checkers.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.board.CellStateBoard;
import app.core.side.SideResolver;
import app.game.logging.LoggerFactory;
import app.moves.view.MoveRenderData;
import app.moves.view.PlaceholderState;
import com.rensalix.serializable.checkers.referee.CheckersPieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import game.checkers.board.state.BoardState;
import game.checkers.board.state.BoardStateFactory;
import game.checkers.config.GameConfigs;
import game.checkers.piece.Piece;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The rules through the engine facade, on the preset the game uses (GameConfigs.CONFIG). */
public class CheckersGameTest {
    private CheckersGame engine;

    @Before
    public void setUp() {
        // The rules object is built on a new BoardState with the preset's variant and dimension,
        // so games never share a board.
        CheckersGameFactory factory = new CheckersGameFactory(LoggerFactory::new,
                () -> new app.checkers.game.CheckersGame(GameConfigs.CONFIG.variant, new SideResolver(),
                        (BoardState) new BoardStateFactory().get(), GameConfigs.CONFIG.dimension),
                PlaceholderState::new);
        engine = (CheckersGame) factory.get();
        engine.setup(null, false);
    }

    /** "c4" is column c, row 4 (the first side starts on rows 1 to 3). */
    private static Cell cell(String name) {
        // Cell.of takes the row first: "c4" gives row '4'-'1' = 3 and column 'c'-'a' = 2. Only
        // two-character names with a single-digit row work.
        return Cell.of(name.charAt(1) - '1', name.charAt(0) - 'a');
    }

    /** A tap from the first cell to the last, e.g. "c4-d5" or "g4:e6:c8". */
    private MoveRenderData move(String move) {
        // Both '-' and ':' split, but only the first and last cells are sent, so "g4:e6:c8"
        // becomes one tap from g4 to c8. A null result means the engine refused it.
        String[] cells = move.split("[-:]");
        return engine.createMoveRenderData(CheckersPieceMove.createUI(cell(cells[0]), cell(cells[cells.length - 1])));
    }

    private void play(String moves) {
        for (String move : moves.split(" ")) {
            // The move text is the failure message, so a refused move is named in the report.
            assertNotNull(move, move(move));
        }
    }

    private Piece at(String name) {
        // An empty cell reads as null, which the capture tests rely on.
        return (Piece) ((CellStateBoard<?>) engine.rules.getBoard()).getValue(cell(name));
    }

    private HashSet<String> available() {
        HashSet<String> moves = new HashSet<>();
        for (CheckersPieceMove m : engine.rules.getAvailableMoves()) {
            // This uses Cell's own text form, which moves() must reproduce for the sets to compare
            // equal.
            moves.add(m.fromCell + "-" + m.toCell);
        }
        return moves;
    }

    private static HashSet<String> moves(String... pairs) {
        HashSet<String> moves = new HashSet<>();
        for (String pair : pairs) {
            // "b3-a4" splits at fixed offsets: substring(0, 2) is "b3" and substring(3) is "a4".
            moves.add(cell(pair.substring(0, 2)) + "-" + cell(pair.substring(3)));
        }
        return moves;
    }

    @Test
    public void openingMovesAreLegalAndOthersRefused() {
        assertEquals(GameSide.FIRST, engine.getCurrentSide());
        // The first side's row-3 soldiers on b, d, f and h each have two forward diagonals, except
        // h3, which has only g4: seven moves.
        assertEquals(moves("b3-a4", "b3-c4", "d3-c4", "d3-e4", "f3-e4", "f3-g4", "h3-g4"), available());
        // These cover a straight step, a jump over the empty e4, the other side's piece, a cell
        // its own piece blocks (b3), and an empty source.
        for (String illegal : new String[]{"d3-d4", "d3-f5", "c6-d5", "a2-b3", "e4-f5"}) {
            assertNull(illegal, move(illegal));
        }
        // Refused moves leave the move count unchanged.
        assertEquals(0, engine.getMoveCount());
        assertEquals(Piece.FIRST_SOLDIER, at("d3"));
    }

    @Test
    public void captureIsForcedAndUndoRestoresThePosition() {
        // Black's d5 now sits diagonally in front of c4 with e6 empty, so the capture is the only
        // move and the quiet b3-a4 is refused.
        play("d3-c4 e6-d5");
        assertEquals(moves("c4-e6"), available());
        assertNull(move("b3-a4"));

        // A copy is taken so the later comparison is made against the position before the capture.
        CellStateBoard<?> before = ((CellStateBoard<?>) engine.rules.getBoard()).copy();
        List<CheckersPieceMove> availableBefore = engine.rules.getAvailableMoves();
        MoveRenderData capture = move("c4:e6");
        assertEquals(1, capture.capturedIds.size());
        assertNull(at("d5"));
        assertEquals(Piece.FIRST_SOLDIER, at("e6"));
        assertEquals(GameSide.SECOND, engine.getCurrentSide());

        // Undo must restore both board arrays, the side to move and the move list. The count drops
        // from 3 back to 2.
        assertTrue(engine.rules.undo());
        CellStateBoard<?> after = (CellStateBoard<?>) engine.rules.getBoard();
        assertArrayEquals(before.occupancy.values, after.occupancy.values);
        assertArrayEquals(before.auxiliary.values, after.auxiliary.values);
        assertEquals(GameSide.FIRST, engine.getCurrentSide());
        assertEquals(availableBefore, engine.rules.getAvailableMoves());
        assertEquals(2, engine.getMoveCount());
    }

    @Test
    public void multiCaptureContinuesFromItsLandingCellAndSoldierIsCrowned() {
        play("d3-c4 c6-d5 c2-d3 e6-f5");
        // The available list gives the whole double capture as c4-g4, while move("c4:e6") below
        // plays only its first leg.
        assertEquals(moves("c4-g4"), available());
        MoveRenderData first = move("c4:e6");
        assertNotNull(first);
        assertEquals(GameSide.FIRST, engine.getCurrentSide());
        // assertSame holds only if Cell.of returns the same instance for a cell. While the capture
        // is unfinished, moves from other cells are refused.
        assertSame(cell("e6"), engine.rules.getOnlySourceCell());
        assertNull(move("d3-e4"));
        play("e6:g4");
        assertEquals(GameSide.SECOND, engine.getCurrentSide());
        assertNull(at("d5"));
        assertNull(at("f5"));

        // This starts a new game on a new engine.
        setUp();
        play("d3-c4 e6-d5 c4:e6 d7:f5 f3-g4 c8-d7");
        // g4 jumps f5 to e6, then d7 to c8. Landing on row 8 crowns the soldier, and cells lists
        // each landing cell in order.
        MoveRenderData crowning = move("g4:e6:c8");
        assertTrue(crowning.promoted);
        assertEquals(Piece.FIRST_KING, at("c8"));
        assertEquals(Arrays.asList(cell("e6"), cell("c8")), crowning.cells);
    }

    @Test
    public void sideWithoutMovesLoses() {
        play("b3-c4 g6-f5 c2-b3 c6-b5 h3-g4 f5:h3 d3-e4 b5:d3:f5 d1-c2 e6-d5 f3-e4 d5:f3:d1 c2-d3 d1:a4 "
                + "a2-b3 a4:c2:e4 f1-e2 h3:f1:d3 b1-c2 d3:b1 h1-g2");
        // The game is not over until the last capture.
        assertFalse(engine.isFinished());
        // The second side's capture leaves the first side with nothing to move, which ends the
        // game in the second side's favour.
        play("e4:h1");
        assertTrue(engine.rules.getAvailableMoves().isEmpty());
        assertTrue(engine.isFinished());
        assertEquals(GameSide.SECOND, engine.getResult().winner);
    }
}
