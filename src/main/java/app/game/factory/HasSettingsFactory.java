/*
 * Returns the SessionStore from the injected provider, asked once per get(), after a null check.
 * The TYPE, MOVE and RENDER parameters appear only in the ProvidersBase module's type, since
 * SessionStore is not parameterised here.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import app.game.session.SessionStore;
import app.moves.view.RenderData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import game.piece.PieceType;

import javax.inject.Provider;

public final class HasSettingsFactory<
            TYPE extends PieceType,
            MOVE extends PieceMove,
            RENDER extends RenderData>
            implements Factory<SessionStore>
    {
        public final ProvidersBase<TYPE, MOVE, RENDER> module;
        public final Provider<SessionStore> provider;

        public HasSettingsFactory(
                ProvidersBase<TYPE, MOVE, RENDER> module,
                Provider<SessionStore> provider)
        {
            this.module = module;
            this.provider = provider;
        }

        @Override
        public SessionStore get()
        {
            SessionStore sessionStore = provider.get();
            // If the provider gives null, this throws NullPointerException with the message shown.
            Preconditions.checkNotNull(
                    sessionStore,
                    "Cannot return null from a non-@Nullable @Provides method");
            return sessionStore;
        }
    }
