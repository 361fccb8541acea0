package app.gamehelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Holds the Play Games client and its sign-in state for the activity; the controller builds the
 * client (requestedClients: 1 games, 2 plus, 8 saved games) and is told when sign-in ends.
 */
public final class GameHelper implements GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

  public static final int CLIENT_GAMES = 1;
  public static final int CLIENT_SNAPSHOT = 8;

  /** Told when sign-in succeeds or fails. */
  public interface Listener {
    void onSignInSucceeded();

    void onSignInFailed();
  }

  public Activity activity;
  public Context appContext;
  /**
   * Off: nothing signs in when the activity starts; the client connects on first use (the
   * controller's runWhenSignedIn).
   */
  public boolean connectOnStart = false;
  public boolean connecting;
  public GoogleApiClient client;
  /** On the main thread; none without an activity (off Android), where nothing signs in late. */
  public final Handler handler;
  public boolean setupDone;
  public Listener listener;
  public final int requestedClients;
  public GoogleApiClient.Builder clientBuilder;
  public final Object gamesOptions = null;

  public GameHelper(Activity activity, int requestedClients) {
    this.activity = activity;
    this.appContext = activity == null ? null : activity.getApplicationContext();
    this.handler = activity == null ? null : new Handler(Looper.getMainLooper());
    this.requestedClients = requestedClients;
  }

  public GoogleApiClient getApiClient() {
    return client;
  }

  public void connect() {
    if (client.isConnected()) {
      return;
    }
    debugLog("Starting connection.");
    connecting = true;
    client.connect();
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    debugLog("onConnected: connected!");
    connecting = false;
    if (listener != null) {
      listener.onSignInSucceeded();
    }
  }

  public void notifySignInFailed() {
    connecting = false;
    if (listener != null) {
      listener.onSignInFailed();
    }
  }

  /** The sign-in resolution screens are the only results handled here; others are ignored. */
  public void handleActivityResult(int requestCode, int responseCode) {
    debugLog("onActivityResult: req=" + requestCode + ", resp=" + responseCode);
  }

  public void assertConfigured(String operation) {
    if (!setupDone) {
      logError("GameHelper: operation attempted before setup: " + operation);
    }
  }

  public void debugLog(String message) {
    Log.d("GameHelper", message);
  }

  public void logError(String message) {
    Log.e("GameHelper", message);
  }
}
