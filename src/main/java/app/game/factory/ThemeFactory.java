/*
 * Returns the Theme from its injected provider after a null check, fetching it again on every get.
 * The piece, move and render type parameters only match this factory to a ProvidersBase module and
 * play no part in which theme comes back.
 */
package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import game.piece.PieceType;
import app.moves.view.RenderData;
import game.theme.Theme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThemeFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements Factory {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public final Provider<Theme> themeProvider;

  public ThemeFactory(ProvidersBase<TYPE, MOVE, RENDER> module,
                    Provider<Theme> themeProvider) {
    this.module = module;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    Theme theme = themeProvider.get();
    Preconditions.checkNotNull(theme, "Cannot return null from a non-@Nullable @Provides method");
    return theme;
  }
}
