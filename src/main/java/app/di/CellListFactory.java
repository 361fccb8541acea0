package app.di;

import com.rensalix.serializable.tile.Cell;

import game.checkers.session.NoRestrictionChecker;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class CellListFactory implements c_2 {

  public final CheckersBoardModule module;
  public final a<NoRestrictionChecker<Cell>> cellListProvider;

  public CellListFactory(CheckersBoardModule module,
      a<NoRestrictionChecker<Cell>> cellListProvider) {
    this.module = module;
    this.cellListProvider = cellListProvider;
  }

  /**
   * Despite the names, this yields a NoRestrictionChecker for cells, passed through from
   * cellListProvider without change or caching.
   */
  @Override
  public Object get() {
    NoRestrictionChecker<Cell> list = cellListProvider.get();
    BoardUtil.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
    return list;
  }
}
