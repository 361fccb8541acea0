/*
 * Forwards each get() to the injected RendererData provider and returns the result after checking
 * that it is not null. Like DelayedActionFactory, it is constructed with an AppModuleHolder.
 */
package app.game.factory;

import app.render.RendererData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererFactory implements Factory<RendererData>
{
    public final AppModuleHolder module;
    public final Provider<RendererData> provider;

    public RendererFactory(AppModuleHolder module,
                                    Provider<RendererData> provider)
    {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RendererData get()
    {
        RendererData rendererData = provider.get();
        // Throws NullPointerException on a null result.
        Preconditions.checkNotNull(rendererData,
                "Cannot return null from a non-@Nullable @Provides method");
        return rendererData;
    }
}
