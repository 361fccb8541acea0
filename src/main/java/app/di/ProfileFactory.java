package app.di;

import app.promo2.Profile;
import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class ProfileFactory implements c_2 {
  public final CheckersBoardModule module;
  public final a<Profile> profileProvider;

  public ProfileFactory(
      CheckersBoardModule module, a<Profile> profileProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
  }

  /**
   * Nothing is cached here: each call asks profileProvider again, so scoping belongs to that
   * provider.
   */
  @Override
  public Object get() {
    Profile profile = profileProvider.get();
    BoardUtil.checkNotNull(profile, "Cannot return null from a non-@Nullable @Provides method");
    return profile;
  }
}
