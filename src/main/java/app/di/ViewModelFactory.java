package app.di;

import app.controller.GameViewModel;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class ViewModelFactory implements c_2 {

  public final CheckersBoardModule module;
  public final a<GameViewModel> viewModelProvider;

  public ViewModelFactory(CheckersBoardModule module, a<GameViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each call asks viewModelProvider afresh. This factory keeps no instance, so that provider sets
   * the lifetime.
   */
  @Override
  public Object get() {
    GameViewModel viewModel = viewModelProvider.get();
    BoardUtil.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

}
