/*
 * Supplies the GameViewModel from the injected provider and fails with NullPointerException on
 * null; whether each call gets the same view model is decided by that provider, not here.
 */
package app.di;

import app.controller.GameViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {

  public final CheckersBoardModule module;
  public final Provider<GameViewModel> viewModelProvider;

  public ViewModelFactory(CheckersBoardModule module, Provider<GameViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object get() {
    GameViewModel viewModel = viewModelProvider.get();
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

}
