package app.di;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import app.util.common.BoardUtil;

import f.b.c_2;

import j.a.a;

public final class AIDifficultyConfiguratorFactory implements c_2 {
	public final CheckersBoardModule module;
	public final a<DefaultAIDifficultyRenderingConfigurator> configuratorProvider;

	public AIDifficultyConfiguratorFactory(CheckersBoardModule module, a<DefaultAIDifficultyRenderingConfigurator> configuratorProvider) {
		this.module = module;
		this.configuratorProvider = configuratorProvider;
	}

	/**
	 * Forwards the rendering configurator from configuratorProvider unchanged. No instance is
	 * cached, so each call queries the provider again.
	 */
	@Override
	public Object get() {
		DefaultAIDifficultyRenderingConfigurator configurator = configuratorProvider.get();
		BoardUtil.checkNotNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
		return configurator;
	}
}
