/*
 * Dagger factory that returns the shared SocialInfo.info object itself, so every caller sees the
 * same instance; checkNotNull throws if that static field has been set to null.
 */
package app.di;

import app.promo2.SocialInfoData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialInfoFactory implements Factory<SocialInfoData> {
  public final AppModule module;

  public SocialInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SocialInfoData get() {
    SocialInfoData info = SocialInfo.info;
    Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
    return info;
  }
}
