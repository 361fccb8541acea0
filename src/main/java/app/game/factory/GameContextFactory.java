/*
 * Passes GameContext through from the injected provider, with one provider call per get() and a
 * null check before returning. Unlike the Cell and Dimension factories, the produced type carries
 * no generics, so the TYPE, MOVE and RENDER parameters serve only to match the ProvidersBase
 * module.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import app.gameservices.GameContext;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class GameContextFactory<
        TYPE extends PieceType,
        MOVE extends PieceMove,
        RENDER extends RenderData>
        implements Factory<GameContext>
{
    public final ProvidersBase<TYPE, MOVE, RENDER> module;
    public final Provider<GameContext> provider;

    public GameContextFactory(
            ProvidersBase<TYPE, MOVE, RENDER> module,
            Provider<GameContext> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GameContext get()
    {
        GameContext gameContext = provider.get();
        Preconditions.checkNotNull(
                gameContext,
                "Cannot return null from a non-@Nullable @Provides method");
        return gameContext;
    }
}
