package app.game.factory;

import com.rensalix.serializable.move.PieceMove;

import app.game.common.util.BoardUtil;
import game.piece.PieceType;
import app.moves.view.RenderData;
import app.game.theme.Theme;

import f.b.c_2;

import j.a.a;

public final class ThemeFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderData> implements c_2 {
  public final ProvidersBase<TYPE, MOVE, RENDER> module;

  public final a<Theme> themeProvider;

  public ThemeFactory(ProvidersBase<TYPE, MOVE, RENDER> module,
                    a<Theme> themeProvider) {
    this.module = module;
    this.themeProvider = themeProvider;
  }

  @Override
  public Object get() {
    Theme theme = themeProvider.get();
    BoardUtil.checkNotNull(theme, "Cannot return null from a non-@Nullable @Provides method");
    return theme;
  }
}
