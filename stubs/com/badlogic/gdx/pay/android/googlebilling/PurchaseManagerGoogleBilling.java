// Stand-in for gdx-pay's Google Play Billing backend (not served as a jar): a store account that
// has paid for nothing. A purchase succeeds only for an identifier a test has allowed with
// allowPurchase; it then stays owned, so a restore reports it and a second purchase is refused.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.GdxPayException;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.ItemAlreadyOwnedException;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
  private final Set<String> allowed = new HashSet<>();
  private final Set<String> owned = new HashSet<>();
  private PurchaseObserver observer;

  public PurchaseManagerGoogleBilling(Activity activity) {
  }

  /** Lets the next purchase of this identifier be paid. */
  public void allowPurchase(String identifier) {
    allowed.add(identifier);
  }

  @Override
  public String storeName() {
    return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE;
  }

  @Override
  public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
    this.observer = observer;
    observer.handleInstall();
  }

  @Override
  public boolean installed() {
    return observer != null;
  }

  @Override
  public void dispose() {
    observer = null;
  }

  @Override
  public Information getInformation(String identifier) {
    return Information.UNAVAILABLE;
  }

  @Override
  public void purchase(String identifier) {
    if (observer == null) {
      throw new GdxPayException("PurchaseManager is not installed");
    }
    if (owned.contains(identifier)) {
      observer.handlePurchaseError(new ItemAlreadyOwnedException());
    } else if (allowed.remove(identifier)) {
      owned.add(identifier);
      observer.handlePurchase(transaction(identifier));
    } else {
      observer.handlePurchaseError(new GdxPayException("Not paid: " + identifier));
    }
  }

  @Override
  public void purchaseRestore() {
    if (observer == null) {
      throw new GdxPayException("PurchaseManager is not installed");
    }
    List<Transaction> transactions = new ArrayList<>();
    for (String identifier : owned) {
      transactions.add(transaction(identifier));
    }
    observer.handleRestore(transactions.toArray(new Transaction[0]));
  }

  private Transaction transaction(String identifier) {
    Transaction transaction = new Transaction();
    transaction.setIdentifier(identifier);
    transaction.setStoreName(storeName());
    transaction.setPurchaseTime(new Date());
    return transaction;
  }
}
