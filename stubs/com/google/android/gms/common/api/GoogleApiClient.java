// Stand-in for Google Play services' GoogleApiClient (legacy client API): connect() signs the player in at once
// (each client built in the process is its own player, "player1", "player2", ...) and reports onConnected;
// calls run in the process against the other Play Games stand-ins.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

  private static int players;

  public final Activity activity;
  public final List<Api> apis;
  public final ConnectionCallbacks callbacks;
  public String playerId;

  GoogleApiClient(Activity activity, List<Api> apis, ConnectionCallbacks callbacks) {
    this.activity = activity;
    this.apis = apis;
    this.callbacks = callbacks;
  }

  public boolean isConnected() {
    return playerId != null;
  }

  public void connect() {
    if (playerId == null) {
      synchronized (GoogleApiClient.class) {
        playerId = "player" + (++players);
      }
      callbacks.onConnected(null);
    }
  }

  /** Runs the call now. */
  public <R, T extends ApiMethodImpl<R>> T execute(T call) {
    call.result = call.run(this);
    return call;
  }

  /** Runs the call; its result goes to the callback set on the returned PendingResult. */
  public <R> PendingResult<R> enqueue(ApiMethodImpl<R> call) {
    R result = call.run(this);
    return callback -> callback.onResult(result);
  }

  /** A call to a Play Games API (BaseImplementation.ApiMethodImpl). */
  public abstract static class ApiMethodImpl<R> {
    R result;

    protected abstract R run(GoogleApiClient client);
  }

  public interface PendingResult<R> {
    void setResultCallback(ResultCallback<R> callback);
  }

  public interface ResultCallback<R> {
    void onResult(R result);
  }

  public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
  }

  public interface OnConnectionFailedListener {
  }

  public static final class Builder {
    private final Activity activity;
    private final ConnectionCallbacks callbacks;
    private final List<Api> apis = new ArrayList<>();

    public Builder(Activity activity, ConnectionCallbacks callbacks,
        OnConnectionFailedListener failedListener) {
      this.activity = activity;
      this.callbacks = callbacks;
    }

    public Builder addApi(Api api) {
      apis.add(api);
      return this;
    }

    public Builder addApi(Api api, Object options) {
      apis.add(api);
      return this;
    }

    public Builder addScope(Scope scope) {
      return this;
    }

    public GoogleApiClient build() {
      return new GoogleApiClient(activity, apis, callbacks);
    }
  }
}
