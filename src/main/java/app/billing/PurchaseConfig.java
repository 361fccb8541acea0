package app.billing;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

import app.iap.IapCatalog;

/**
 * The gdx-pay configuration: the catalog's product as an entitlement, bought once.
 */
public final class PurchaseConfig {
  public final PurchaseManagerConfig config;

  public PurchaseConfig(IapCatalog catalog) {
    config = new PurchaseManagerConfig();
    config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(catalog.productId));
  }
}
