// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks (com.google.firebase.dynamiclinks):
// the instance belongs to the default FirebaseApp.
package com.google.firebase.dynamiclinks;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseDynamicLinks {
  /** The default app's dynamic links. */
  public static synchronized FirebaseDynamicLinks getInstance() {
    return FirebaseApp.getInstance().components.get(FirebaseDynamicLinks.class);
  }
}
