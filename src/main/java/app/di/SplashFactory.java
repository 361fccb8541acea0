/*
 * Dagger factory for the splash screen settings: each get builds a new SplashConfig with true, the
 * splashimage.jpg asset, white and 0.8, whatever the platform. The platform provider is still
 * called first, so its side effects or failures happen before the config is built.
 */
package app.di;

import com.badlogic.gdx.graphics.Color;

import app.menu.SplashConfig;
import app.platform.Platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashFactory implements Factory<SplashConfig> {
  public final ActivityModule module;

  public final Provider<Platform> provider;

  public SplashFactory(ActivityModule module, Provider<Platform> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SplashConfig get() {
    provider.get();
    SplashConfig config = new SplashConfig(true, "splashimage.jpg", Color.WHITE, 0.8F);
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
