package game.board.view;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.util.holder.ValueHolder;
import app.tiles.TileSelectionListener;
import dagger.internal.Factory;
import game.board.BoardGenerator;
import game.checkers.piece.Piece;
import javax.inject.Provider;

/**
 * Builds the board view for the current dimension, lets it take taps, and publishes it to the
 * holders the selection, arrows and move animation read it from.
 */
public final class BoardViewProvider implements Factory<BoardView<Piece, Cell, Dimension>> {
    public final Provider<BoardActor.Params<Piece>> paramsProvider;
    public final Provider<Dimension> dimensionProvider;
    public final Provider<TileSelectionListener<Cell>> listenerProvider;
    public final Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> viewsProvider;
    public final Provider<ValueHolder<BoardGenerator<Piece, Cell, Dimension>>> generatorsProvider;

    public BoardViewProvider(Provider<BoardActor.Params<Piece>> paramsProvider, Provider<Dimension> dimensionProvider,
            Provider<TileSelectionListener<Cell>> listenerProvider,
            Provider<ValueHolder<BoardView<Piece, Cell, Dimension>>> viewsProvider,
            Provider<ValueHolder<BoardGenerator<Piece, Cell, Dimension>>> generatorsProvider) {
        this.paramsProvider = paramsProvider;
        this.dimensionProvider = dimensionProvider;
        this.listenerProvider = listenerProvider;
        this.viewsProvider = viewsProvider;
        this.generatorsProvider = generatorsProvider;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BoardView<Piece, Cell, Dimension> get() {
        BoardView<Piece, Cell, Dimension> board = paramsProvider.get().create(dimensionProvider.get());
        board.addListener(new BoardInputListener(board, listenerProvider));
        ValueHolder views = viewsProvider.get();
        ValueHolder generators = generatorsProvider.get();
        views.set(board);
        // One holder may be bound under both names; it is told only once.
        if (generators != views) {
            generators.set(board);
        }
        return board;
    }
}
