/*
 * Supplies the AI difficulty rendering configurator by asking an injected provider for it and
 * refusing a null result, so callers always receive a non-null configurator.
 */
package app.di;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AIDifficultyConfiguratorFactory implements Factory {
	public final CheckersBoardModule module;
	public final Provider<DefaultAIDifficultyRenderingConfigurator> configuratorProvider;

	public AIDifficultyConfiguratorFactory(CheckersBoardModule module, Provider<DefaultAIDifficultyRenderingConfigurator> configuratorProvider) {
		this.module = module;
		this.configuratorProvider = configuratorProvider;
	}

	@Override
	public Object get() {
		DefaultAIDifficultyRenderingConfigurator configurator = configuratorProvider.get();
		// Throws NullPointerException with this message if the provider returned null, instead of
		// passing null on.
		Preconditions.checkNotNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
		return configurator;
	}
}
