package app.game.factory;

/**
 * Memberless; DelayedActionFactory and RendererFactory keep one but never read it.
 */
public class AppModuleHolder
{
}
