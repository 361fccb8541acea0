package app.di;

/**
 * Has no members. Its instance is what ModulePremiumFactory and AdsConfigFactory hold as their
 * module.
 */
public class ProvidersModule
{
}
