package app.di;

import app.gameservices.GameModeSpecs;
import game.modes.leaderboard.ModeSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModeSpecsFactory implements Factory {
  public final ProvidersModule module;

  public GameModeSpecsFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // GameModeSpecs takes the three identifiers by position, so swapping the literals changes which
    // identifier fills which role.
    GameModeSpecs specs = new GameModeSpecs(ModeSpec.create("CgkI_7uC3sISEAIQAQ"), ModeSpec.create("CgkI_7uC3sISEAIQAg"),
        ModeSpec.create("DAILYCHALLENGE"));
    Preconditions.checkNotNull(specs, "Cannot return null from a non-@Nullable @Provides method");
    return specs;
  }
}
