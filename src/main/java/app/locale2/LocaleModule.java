/*
 * Empty module object; both providers in this package require it to be non-null.
 */
package app.locale2;

public class LocaleModule {
}
