/*
 * Connects the game to Google Play Games by building and connecting the GoogleApiClient held in
 * GameHelper, then opening the achievement, leaderboard, saved-game and turn-based screens and
 * sending scores and unlocks. Most actions are queued on the TaskQueue and go through
 * runWhenSignedIn, which runs them at once when connected or parks the latest one in pendingSignIn
 * and schedules a sign-in that onSignInSucceeded completes. Screens start with
 * startActivityForResult, and onActivityResult routes their results by request code.
 * setSavedGameData stores the save data and callbacks in fields that handleSnapshotResult reads
 * when the picker returns.
 */
package app.gameservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesErrors;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.games.internal.api.UnlockAchievementCall;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.android.gms.plus.Plus;

import app.common.callback.Callback;
import game.event.Event;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.GameServicesSignedIn;
import game.event.ScoreSubmitted;
import app.gamehelper.GameHelper;
import game.modes.leaderboard.GameMode;
import app.gameservices.leaderboard.ScoreClients;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.tasks.TaskQueue;
import app.game.state.SavedGame;
import game.player.GameRecord;
import game.player.GameUpdate;
import game.player.RemoteGameChannel;
import com.google.common.base.Predicate;

import java.math.BigInteger;
import java.util.Random;
import java.util.concurrent.Executor;
import common.events.EventHooks;

/**
 * Connects the game to Google Play Games services: sign-in, leaderboards,
 * achievements, saved games and the multiplayer screens.
 */
public final class GameServicesController implements GameServicesApi, RemoteGameChannel,
    GameHelper.Listener {

  public final Logger logger;
  public final Activity activity;
  public final Executor executor;
  public final ScoreClients scoreClients;
  public final TaskQueue taskQueue;
  public final GamesActions gamesActions;
  public final SavedGamesRepository savedGamesRepository;
  public final EventBus<Event> eventBus;
  public final GameHelper gameHelper;
  /**
   * Run on the executor after a new snapshot save has been started; set per request by
   * setSavedGameData.
   */
  public Runnable onSaveComplete;
  /**
   * Holds only the most recent action waiting for sign-in; a later call to runWhenSignedIn
   * replaces an earlier one that has not yet run.
   */
  public Runnable pendingSignIn;
  /**
   * Receives the loaded SavedGame when the player picks an existing snapshot.
   */
  public Callback<SavedGame> gameDataCallback;

  /**
   * Bytes written when the player picks the new-snapshot entry; null on a load request, in which
   * case nothing is saved.
   */
  public SavedGame gameData;

  public GameServicesController(LoggerFactory loggerFactory, Activity activity,
      SignInOptions signInOptions, Executor executor, GameHelper helper,
      SavedGamesRepository repository,
      EventBus<GameEvent> bus, GamesActions gamesActions,
      EventBus<Event> eventBus, TaskQueue taskQueue,
      ScoreClients clients) {
    this.logger = loggerFactory.getLogger(GameServicesController.class);
    this.activity = activity;
    this.executor = executor;
    this.gameHelper = helper;
    this.scoreClients = clients;
    this.savedGamesRepository = repository;
    this.gamesActions = gamesActions;
    this.eventBus = eventBus;
    this.taskQueue = taskQueue;

    // Auto sign-in and the score-reload subscription are set up only when sign-in options are
    // supplied.
    if (signInOptions != null) {
      SharedPreferences storage =
          this.activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE);
      // The flag is written by setAutoSignIn, so auto sign-in follows the player's last choice
      // from an earlier launch and defaults to off.
      if (storage.getBoolean("shouldAutoSignIn", false)) {
        ConnectivityManager connectivityMgr =
            (ConnectivityManager) this.activity.getSystemService(Context.
                CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityMgr.getActiveNetworkInfo();
        // With no active network, or one that is not connected, setup is skipped and sign-in waits
        // until an action needs it through runWhenSignedIn.
        if (info != null && info.isConnected()) {
          // Only schedules building the client; connecting happens later in onStart or
          // runWhenSignedIn.
          setupApi();
        }
        else {
          this.logger
              .write("Not setup Google Play Services when launching game "
                  + "because network is down");
        }
      }
      Predicate filter = EventFilters.SIGN_IN;
      Runnable onSignIn = clients::load;
      // Each GameEvent matching the SIGN_IN filter reloads the score clients, so best scores
      // refresh after signing in.
      bus.subscribe(
          event -> EventHooks.runIfMatches(filter, onSignIn, event));
    }
  }

  public void onStart() {
    GameHelper helper = gameHelper;
    // The helper's activity and application context are set before assertConfigured runs.
    helper.appContext = (helper.activity = activity).getApplicationContext();
    helper.debugLog("onStart");
    helper.assertConfigured("onStart");
    // When connectOnStart is off, no connection is tried; a sign-in failure is reported to the
    // listener after a one-second delay instead.
    if (helper.connectOnStart) {
      if (helper.client.isConnected()) {
        Log.w("GameHelper",
            "GameHelper: client was already connected on onStart()");
      }
      else {
        helper.debugLog("Connecting client.");
        helper.connecting = true;
        helper.client.connect();
      }
    }
    else {
      helper.debugLog(
          "Not attempting to connect becase mConnectOnStart=false");
      helper.debugLog("Instead, reporting a sign-in failure.");
      helper.handler.postDelayed(() -> helper.notifySignInFailed(), 1000L);
    }
  }

  @Override
  public void onStatusMessage(String msg, boolean error) {

  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public String getPlayerName() {
    return null;
  }

  @Override
  public void onAccountChanged(String account) {

  }

  @Override
  public boolean isConnecting() {
    return false;
  }

  @Override
  public boolean isSigningIn() {
    return false;
  }

  @Override
  public void showOnlineInvitations() {
    // Opens the turn-based inbox under request code 9029, which onActivityResult hands to
    // handleInvitationResult.
    taskQueue.schedule("showOnlineInvitations",
        () -> runWhenSignedIn(() -> activity
            .startActivityForResult(Games.TurnBasedMultiplayer.getInboxIntent(gameHelper
                .getApiClient()), 9029)), com.google.common.base.Optional.absent());
  }

  @Override
  public void showPlayOnlineScreen() {
    taskQueue.schedule("showPlayOnline",
        () -> runWhenSignedIn(() -> activity
            .startActivityForResult(Games.TurnBasedMultiplayer.getSelectOpponentsIntent(gameHelper
                .getApiClient(), 1, 1, true), 9022)),
        com.google.common.base.Optional.absent());
  }

  public void showAchievementsWhenReady() {
    runWhenSignedIn(gamesActions::showAchievementsScreen);
  }

  public void postSignInRequired() {
    // Dispatches a GameServicesSignedIn event on the dispatch bus; nothing else happens here.
    eventBus.dispatch(new GameServicesSignedIn());
  }

  @Override
  public void showLeaderboard(GameMode mode, boolean fireEvent) {
    taskQueue.schedule("showLeaderboard",
        () -> runWhenSignedIn(() -> showLeaderboardUi(mode)),
        com.google.common.base.Optional.absent());
  }

  @Override
  public void showAllLeaderboards() {
    taskQueue.schedule("showAllLeaderboards",
        () -> runWhenSignedIn(this::showAllLeaderboardsUi),
        com.google.common.base.Optional.absent());
  }

  @Override
  public void startQuickMatch() {
    taskQueue.schedule("playQuickMatch",
        () -> runWhenSignedIn(() -> gamesActions.startQuickMatch(1, 1)),
        com.google.common.base.Optional.absent());
  }

  /** The network player's turn: the record goes to the other player of the match. */
  @Override
  public void sendGame(GameRecord game) {
    // Passed straight to GamesActions without the task queue or a sign-in check, unlike the screen
    // methods.
    gamesActions.sendGame(game);
  }

  @Override
  public void sendUpdate(GameUpdate update) {
    gamesActions.sendUpdate(update);
  }

  @Override
  public long getBestScore(GameMode category) {
    // Any RuntimeException from looking up the category's client or reading its score gives 0.
    try {
      return scoreClients.clients.get(category).score();
    }
    catch (RuntimeException e) {
      return 0;
    }
  }

  @Override
  public void showAchievements() {
    taskQueue.schedule("showAchievement",
        () -> runWhenSignedIn(this::showAchievementsUi),
        com.google.common.base.Optional.absent());
  }

  @Override
  public void submitScore(GameMode category, long score) {
    // The event is dispatched before the submission, so listeners see it even when the submission
    // throws.
    eventBus.dispatch(new ScoreSubmitted(category, score));
    this.logger.write("Submit new high score %d category %s", score,
        category);
    try {
      scoreClients.clients.get(category).submit(score);
    }
    catch (RuntimeException e) {
      e.getMessage();
    }
  }

  @Override
  public void unlockAchievement(String key) {
    taskQueue.schedule("unlockAchievement",
        () -> unlockAchievementNow(key), com.google.common.base.Optional.absent());
  }

  @Override
  public void rematch() {
    taskQueue.schedule("rematch",
        () -> runWhenSignedIn(gamesActions::startRematch),
        com.google.common.base.Optional.absent());
  }

  @Override
  public void setSavedGameData(SavedGameRequest request) {
    // Data, save callback and load callback are stored before the picker opens, because
    // handleSnapshotResult reads them when the result arrives. A load request may carry no data.
    gameData = request.gameData;
    onSaveComplete = request.onSave;
    gameDataCallback = request.callback;
    // A load request with null data logs 0 bytes.
    logger.write(
        "Game Data set with number of bytes = " + (gameData == null ? 0 : gameData.bytes.length));
    taskQueue.schedule("showSavedGames",
        () -> runWhenSignedIn(() -> showSavedGamesUi(request)),
        com.google.common.base.Optional.absent());
  }

  public void buildClient() {
    GameHelper helper = gameHelper;
    // A second call throws, because setupDone is set at the end of a successful build.
    if (helper.setupDone) {
      helper.logError(
          "GameHelper: you cannot call GameHelper.setup() more than once!");
      throw new IllegalStateException(
          "GameHelper: you cannot call GameHelper.setup() more than once!");
    }
    // Sign-in callbacks from the helper reach this controller, so onSignInSucceeded can run the
    // pending action.
    helper.listener = this;
    helper.debugLog(
        "Setup: requested clients: " + helper.requestedClients);
    if (helper.clientBuilder == null) {
      if (helper.setupDone) {
        helper.logError(
            "GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
        throw new IllegalStateException(
            "GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
      }
      GoogleApiClient.Builder builder =
          new GoogleApiClient.Builder(helper.activity, helper, helper);
      // requestedClients is a bit mask: the Games bit adds the Games API and scope, bit 2 adds
      // Plus, and the snapshot bit adds Drive app-folder access for saved games.
      if ((helper.requestedClients & GameHelper.CLIENT_GAMES) != 0) {
        builder.addApi(Games.API, helper.gamesOptions);
        builder.addScope(Games.SCOPE_GAMES);
      }
      if ((helper.requestedClients & 2) != 0) {
        builder.addApi(Plus.API);
        builder.addScope(Plus.SCOPE_PLUS_LOGIN);
      }
      if ((helper.requestedClients & GameHelper.CLIENT_SNAPSHOT) != 0) {
        builder.addScope(Drive.SCOPE_APPFOLDER);
        builder.addApi(Drive.API);
      }
      helper.clientBuilder = builder;
    }
    // The builder is cleared after building, so every client comes from a builder made in this
    // call or left by the helper before setup.
    helper.client = helper.clientBuilder.build();
    helper.clientBuilder = null;
    helper.setupDone = true;
  }

  public void showAchievementsUi() {
    GoogleApiClient client = gameHelper.getApiClient();
    Intent intent = null;
    BaseGmsClient clientImpl = Games.getClient(client);
    try {
      // keeps the checked RemoteException catchable
      if (false) {
        throw (RemoteException) null;
      }
      // Fetches the achievements screen intent directly from the connected Games service.
      intent = ((IGamesService) clientImpl.getService()).getAchievementsIntent();
    }
    catch (RemoteException ex) {
      // On RemoteException the failure goes to GamesErrors.serviceDied and intent keeps its
      // initial null.
      GamesErrors.serviceDied(ex);
    }
    activity.startActivityForResult(intent, 9003);
  }

  public void showLeaderboardUi(GameMode mode) {
    GoogleApiClient client = gameHelper.getApiClient();
    // The leaderboard id is the config name of the score client for that mode.
    String leaderboardId = scoreClients.clients.get(mode).config.name;
    Intent intent = null;
    BaseGmsClient clientImpl = Games.getClient(client);
    try {
      // keeps the checked RemoteException catchable
      if (false) {
        throw (RemoteException) null;
      }
      // The same 2, 0 argument pair is passed to LoadPlayerScoreCall in GamesLeaderboards.
      intent = ((IGamesService) clientImpl.getService()).getLeaderboardIntent(leaderboardId, 2, 0);
    }
    catch (RemoteException ex) {
      GamesErrors.serviceDied(ex);
    }
    activity.startActivityForResult(intent, 9003);
  }

  public void showAllLeaderboardsUi() {
    GoogleApiClient client = gameHelper.getApiClient();
    Intent intent = null;
    BaseGmsClient clientImpl = Games.getClient(client);
    try {
      // keeps the checked RemoteException catchable
      if (false) {
        throw (RemoteException) null;
      }
      intent = ((IGamesService) clientImpl.getService()).getAllLeaderboardsIntent();
    }
    catch (RemoteException ex) {
      GamesErrors.serviceDied(ex);
    }
    activity.startActivityForResult(intent, 9003);
  }

  public void showSavedGamesUi(SavedGameRequest request) {
    // Load mode shows "Load Game" without the add button; save mode shows "Save Game" with the add
    // button so a new snapshot can be made. Deleting is allowed and at most 10 snapshots are
    // listed.
    String prompt = request.loadMode ? "Load Game" : "Save Game";
    boolean isAllowAddButton = !request.loadMode;
    Intent intent = Games.Snapshots
        .getSelectSnapshotIntent(gameHelper.getApiClient(), prompt,
            isAllowAddButton, true, 10);
    activity.startActivityForResult(intent, 9009);
  }

  public void onActivityResult(int request, int result, Intent data) {
    // This check is separate from the chain below, so a 9009 result is also passed to
    // gameHelper.handleActivityResult.
    if (request == 9009) {
      handleSnapshotResult(result, data);
    }
    if (request == 9022) {
      gamesActions.handleOpponentsResult(result, data);
    }
    else if (request == 9029) {
      gamesActions.handleInvitationResult(result, data);
    }
    else {
      // Every code other than 9022 and 9029, including 9003 from the achievement and leaderboard
      // screens, goes to GameHelper.
      gameHelper.handleActivityResult(request, result);
    }
  }

  public void unlockAchievementNow(String key) {
    GoogleApiClient client = gameHelper.getApiClient();
    // The key is passed both as the call's id and as its last argument.
    client.execute(new UnlockAchievementCall(key, client, key));
  }

  public final void runWhenSignedIn(Runnable runnable) {
    // Signed in means a client exists and is connected; before buildClient has run the client is
    // null.
    boolean isSignedIn =
        gameHelper.client != null && gameHelper.client.isConnected();
    if (isSignedIn) {
      runnable.run();
      return;
    }
    pendingSignIn = runnable;
    // Client setup (once) and connect are posted to the UI thread; the client is built before it
    // connects.
    taskQueue.schedule("signIn", () -> activity.runOnUiThread(() -> {
      if (!gameHelper.setupDone) {
        buildClient();
      }
      gameHelper.connect();
    }), com.google.common.base.Optional.absent());
  }

  /**
   * Help function handle the result when
   * a snapshot is choosen from a snapshot list.
   */
  public final void handleSnapshotResult(int result, Intent intent) {
    // A cancelled picker or a missing intent returns without calling gameDataCallback or
    // onSaveComplete.
    if (result != Activity.RESULT_OK || intent == null) {
      return;
    }
    if (intent.hasExtra(Snapshots.EXTRA_SNAPSHOT_METADATA)) {
      this.logger.write("Loading snapshot");
      SnapshotMetadata metadata = intent
          .getParcelableExtra(Snapshots.EXTRA_SNAPSHOT_METADATA);
      SavedGamesRepository repository = savedGamesRepository;
      Callback<SavedGame> callback = gameDataCallback;
      repository.logger.write("Loading from snapshot");
      repository.loadingIndicator.showProgress(repository.host);
      // Loading runs in a LoadSnapshotTask that hands the result to the callback captured here.
      new LoadSnapshotTask(repository, metadata, callback).execute();
    }
    else if (intent.hasExtra(Snapshots.EXTRA_SNAPSHOT_NEW)) {
      if (gameData != null) {
        this.logger.write("Save a new snapshot");
        // The snapshot name is a random non-negative number of up to 281 bits, written in base 13.
        String key = new BigInteger(281, new Random()).toString(13);
        // Save data
        new SaveSnapshotTask(savedGamesRepository, null, key, gameData)
            .execute();
        if (onSaveComplete != null) {
          // Runs as soon as the save task is started, not when the save finishes.
          executor.execute(onSaveComplete);
        }
      }
    }
  }

  /** Runs the action that waited for sign-in. */
  @Override
  public void onSignInSucceeded() {
    // The field is cleared before running, so a sign-in during the action cannot run it twice.
    Runnable pending = pendingSignIn;
    pendingSignIn = null;
    if (pending != null) {
      pending.run();
    }
  }

  @Override
  public void onSignInFailed() {
  }

  public final void setAutoSignIn(boolean isAutoSignIn) {
    this.logger
        .write("Set AutoSignIn Google Play Game Services to: " + isAutoSignIn);
    SharedPreferences prefs =
        activity.getSharedPreferences("GooglePlayServices", Context.MODE_PRIVATE);
    // commit() writes synchronously, so the flag is on disk before the next launch reads it in the
    // constructor.
    prefs.edit().putBoolean("shouldAutoSignIn", isAutoSignIn).commit();
  }

  public final void setupApi() {
    this.logger.write("Attempt to setup Google Play Services API");
    // Only builds the client on the task queue; connecting is left to onStart or runWhenSignedIn.
    taskQueue.schedule("setup", this::buildClient,
        com.google.common.base.Optional.absent());
  }
}
