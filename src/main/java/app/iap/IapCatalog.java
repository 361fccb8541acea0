package app.iap;

/**
 * The one in-app product, "premium", which removes ads. It can be offered only when it has an id.
 */
public final class IapCatalog {
  public final String productId;

  public IapCatalog(String productId) {
    this.productId = productId;
  }

  public boolean isAvailable() {
    return productId != null && !productId.isEmpty();
  }
}
