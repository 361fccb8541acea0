package app.gameservices;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import app.game.util.holder.ValueHolder;
import app.gamehelper.GameHelper;
import game.player.GameListener;
import game.player.GameRecord;
import game.player.GameUpdate;
import game.player.PlayerInfo;
import game.player.RemoteGameChannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Online play over Play Games turn-based matches: starts and joins matches, hands each match that
 * arrives to the game as a GameRecord, and sends the game's records (this player's turn) back as
 * turns of the match.
 */
public final class GamesActions implements RemoteGameChannel {

  public final Logger logger;
  public final GameHelper gameHelper;
  public final ValueHolder<GameListener> listener;
  public final Activity activity;
  /** Where the listener hears of matches: the game's thread, not the one Play Games answers on. */
  public final Executor executor;
  public String lastMatchId;
  public final Set<String> rankedMatches = new HashSet<>();
  private boolean registered;

  public GamesActions(LoggerFactory loggerFactory, GameHelper gameHelper,
      ValueHolder<GameListener> listener, Activity activity, Executor executor) {
    this.logger = loggerFactory.getLogger(GamesActions.class);
    this.gameHelper = gameHelper;
    this.listener = listener;
    this.activity = activity;
    this.executor = executor;
  }

  public void showAchievementsScreen() {
    GoogleApiClient client = gameHelper.getApiClient();
    activity.startActivityForResult(((IGamesService) Games.getClient(client).getService()).getAchievementsIntent(), 9003);
  }

  public void startQuickMatch(int minAutoMatchPlayers, int maxAutoMatchPlayers) {
    GoogleApiClient client = client();
    TurnBasedMatch match = Games.TurnBasedMultiplayer.createMatch(client, minAutoMatchPlayers, maxAutoMatchPlayers);
    rankedMatches.add(match.matchId);
    onMatch(match, true);
  }

  public void startRematch() {
    if (lastMatchId != null) {
      onMatch(Games.TurnBasedMultiplayer.rematch(client(), lastMatchId), true);
    }
  }

  /** The select-opponents screen: with RESULT_OK, a match with the automatch players asked for. */
  public void handleOpponentsResult(int result, Intent data) {
    if (result == Activity.RESULT_OK && data != null) {
      startQuickMatch(data.getIntExtra("min_automatch_players", 1),
          data.getIntExtra("max_automatch_players", 1));
    }
  }

  /** The inbox: with RESULT_OK, the match chosen in it. */
  public void handleInvitationResult(int result, Intent data) {
    if (result == Activity.RESULT_OK && data != null && data.hasExtra(TurnBasedMultiplayer.EXTRA_MATCH)) {
      onMatch(data.getParcelableExtra(TurnBasedMultiplayer.EXTRA_MATCH), true);
    }
  }

  /** This player's turn is done: the record's state goes to the other player. */
  @Override
  public void sendGame(GameRecord game) {
    GoogleApiClient client = client();
    String next = null;
    for (PlayerInfo player : game.players) {
      if (!player.id.equals(client.playerId)) {
        next = player.id;
      }
    }
    logger.write("Take turn in match %s, next %s", game.id, next);
    Games.TurnBasedMultiplayer.takeTurn(client, game.id, game.state, next);
  }

  @Override
  public void sendUpdate(GameUpdate update) {
    logger.write("Finish match %s", update.game.id);
    Games.TurnBasedMultiplayer.finishMatch(client(), update.game.id, update.game.state);
  }

  private GoogleApiClient client() {
    GoogleApiClient client = gameHelper.getApiClient();
    if (!registered) {
      registered = true;
      Games.TurnBasedMultiplayer.registerMatchUpdateListener(client, match -> onMatch(match, false));
    }
    return client;
  }

  /**
   * Hands the match on as a game record; a match found by quick match is ranked (a win counts on
   * the online leaderboard), one with invited players is friendly.
   */
  private void onMatch(TurnBasedMatch match, boolean forced) {
    client();
    lastMatchId = match.matchId;
    List<PlayerInfo> players = new ArrayList<>();
    PlayerInfo turn = null;
    for (String id : match.participantIds) {
      PlayerInfo player = new PlayerInfo(id, id);
      players.add(player);
      if (id.equals(match.pendingParticipantId)) {
        turn = player;
      }
    }
    GameRecord record = new GameRecord(match.matchId, turn, players, match.data, match.version, match.finished);
    record.ranked = rankedMatches.contains(match.matchId);
    executor.execute(() -> listener.get().onGameChanged(record, forced));
  }
}
