package app.di;

/**
 * Has no members. Its instance is what ModulePremiumFactory and ModuleAdFactory hold as their
 * module.
 */
public class ProvidersModule
{
}
