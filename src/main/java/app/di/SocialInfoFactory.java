package app.di;

import app.promo2.SocialInfoData;
import app.common.util.BoardUtil;

import dagger.internal.Factory;

public final class SocialInfoFactory implements Factory<SocialInfoData> {
  public final AppModule module;

  public SocialInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SocialInfoData get() {
    // Reads the static field at call time, so any reassignment of SocialInfo.info is seen by later
    // calls.
    SocialInfoData info = SocialInfo.info;
    BoardUtil.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
    return info;
  }
}
