package app.promo2;

/**
 * The promotion settings a PromoCatalog.Session carries; nothing reads any yet.
 */
public final class PromoSettings {
}
