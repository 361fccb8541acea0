/*
 * Supplies PlayerInfo for the Cell and Dimension board by passing each request straight to the
 * injected provider and then rejecting a null result. Both fields are fixed at construction, so
 * the factory itself is immutable, and any variation between calls comes from the provider.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.session.PlayerInfo;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class CurrentPlayerInfoFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<PlayerInfo<TYPE, Cell, Dimension, MOVE>>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<PlayerInfo<TYPE, Cell, Dimension, MOVE>> provider;

    public CurrentPlayerInfoFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<PlayerInfo<TYPE, Cell, Dimension, MOVE>> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PlayerInfo<TYPE, Cell, Dimension, MOVE> get()
    {
        PlayerInfo<TYPE, Cell, Dimension, MOVE> playerInfo = provider.get();
        // A null PlayerInfo triggers a NullPointerException here with the message below instead of
        // reaching the caller.
        Preconditions.checkNotNull(
                playerInfo,
                "Cannot return null from a non-@Nullable @Provides method");
        return playerInfo;
    }
}
