package app.game.factory;

/**
 * Memberless; ModuleTaskFactory and RendererFactory keep one but never read it.
 */
public class AppModuleHolder
{
}
