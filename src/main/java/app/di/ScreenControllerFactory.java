package app.di;

import app.controller.ScreenController;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class ScreenControllerFactory implements c_2 {

  public final CheckersBoardModule module;
  public final a<ScreenController> controllerProvider;

  public ScreenControllerFactory(CheckersBoardModule module,
      a<ScreenController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The controller is forwarded unchanged. Keep scoping decisions in controllerProvider, since
   * nothing is stored here.
   */
  @Override
  public Object get() {
    ScreenController controller = controllerProvider.get();
    BoardUtil.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
