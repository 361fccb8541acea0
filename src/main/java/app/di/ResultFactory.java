package app.di;

import game.board.view.NoOpSideRenderer;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class ResultFactory implements c_2 {
  public final CheckersBoardModule module;
  public final a<NoOpSideRenderer> resultProvider;

  public ResultFactory(CheckersBoardModule module, a<NoOpSideRenderer> resultProvider) {
    this.module = module;
    this.resultProvider = resultProvider;
  }

  /**
   * Despite the field name, this yields a NoOpSideRenderer, passed on from resultProvider without
   * caching.
   */
  @Override
  public Object get() {
    NoOpSideRenderer result = resultProvider.get();
    BoardUtil.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
