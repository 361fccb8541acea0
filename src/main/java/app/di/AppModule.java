/*
 * Empty module type with no members; GameTypeFactory and SocialInfoFactory each receive an
 * instance.
 */
package app.di;

public class AppModule {
}
