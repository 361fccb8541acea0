// Stand-in for Firebase's FirebaseApp (com.google.firebase.FirebaseApp):
// one default app, made by initializeApp, holding its options and its components.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
  private static FirebaseApp instance;

  public final Options options;
  /** The app's component container. */
  public final Components components;

  private FirebaseApp(Context context, String apiKey) {
    this.options = new Options(apiKey);
    this.components = new Components();
    components.components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    components.components.put(FirebaseDynamicLinks.class, new FirebaseDynamicLinksImpl());
  }

  public static synchronized FirebaseApp initializeApp(Context context, String apiKey) {
    // A second call replaces the default app in this stub, whereas Firebase throws
    // IllegalStateException when the default app already exists.
    instance = new FirebaseApp(context, apiKey);
    return instance;
  }

  public static synchronized FirebaseApp getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
          + "Make sure to call FirebaseApp.initializeApp(Context) first.");
    }
    return instance;
  }

  /** The stand-in's app is never deleted. */
  public void checkNotDeleted() {
  }

  public static final class Options {
    public final String apiKey;

    Options(String apiKey) {
      this.apiKey = apiKey;
    }
  }

  public static final class Components {
    final Map<Class<?>, Object> components = new HashMap<>();

    public <T> T get(Class<T> type) {
      return type.cast(components.get(type));
    }
  }
}
