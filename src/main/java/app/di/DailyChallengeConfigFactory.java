package app.di;

import app.gameservices.ModeSpecs;
import app.gameservices.leaderboard.ServiceId;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class DailyChallengeConfigFactory implements Factory {
  public final ProvidersModule module;

  public DailyChallengeConfigFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // ModeSpecs takes the three identifiers by position, so swapping the literals changes which
    // identifier fills which role.
    ModeSpecs specs = new ModeSpecs(ServiceId.of("CgkI_7uC3sISEAIQAQ"), ServiceId.of("CgkI_7uC3sISEAIQAg"),
        ServiceId.of("DAILYCHALLENGE"));
    BoardUtil.checkNotNull(specs, "Cannot return null from a non-@Nullable @Provides method");
    return specs;
  }
}
