package app.menu;

/**
 * Module of the purchase state: PurchaseStateProvider turns the edition into a Purchases.Status.
 */
public class PurchaseModule {
}
