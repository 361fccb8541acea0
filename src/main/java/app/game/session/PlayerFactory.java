/*
 * Builds and queries the players of the current session. Each query method reads the session
 * through SessionStore.requireSession, so each one throws when no session is set. currentPlayer
 * picks the setup's first or second player according to the local side. The name methods read the
 * game record's player list once the setup reports ready. aiDifficulty and scoreFor derive
 * per-side values from the session settings, and scoreFor draws on the game services or on
 * OnlineScoring. createPlayer maps the settings' player type for a side to a NullPlayer, a
 * computer player with a new engine, or a NetworkPlayer built from the network factory's
 * providers.
 */
package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.ai.EngineFactory;
import app.game.logging.LoggerFactory;
import app.game.model.LocalSide;
import game.player.NetworkPlayer;
import game.player.NetworkPlayerFactory;
import game.player.NullPlayer;
import game.player.Player;
import game.player.PlayerInfo;
import game.player.PlayerType;
import game.player.RemoteGameChannel;
import game.model.ByteSource;
import game.model.HasBoardState;
import app.gameservices.GameServicesApi;
import game.modes.leaderboard.GameMode;
import app.game.session.scoring.OnlineScoring;

import java.util.List;
import com.google.common.base.Preconditions;

public class PlayerFactory<MOVE extends PieceMove> {
    public final EngineFactory<MOVE> engineFactory;
    public final NetworkPlayerFactory networkPlayerFactory;
    public final game.player.PlayerFactory computerFactory;
    public final SessionStore sessionStore;
    public final LocalSide localSide;
    public final GameServicesApi gameServices;
    public final OnlineScoring onlineScoring;

    public PlayerFactory(SessionStore sessionStore, EngineFactory<MOVE> engineFactory, NetworkPlayerFactory networkPlayerFactory, game.player.PlayerFactory computerFactory, LocalSide localSide, GameServicesApi gameServices, OnlineScoring onlineScoring) {
        this.sessionStore = sessionStore;
        this.engineFactory = engineFactory;
        this.networkPlayerFactory = networkPlayerFactory;
        this.computerFactory = computerFactory;
        this.localSide = localSide;
        this.gameServices = gameServices;
        this.onlineScoring = onlineScoring;
    }

    public Player currentPlayer() {
        GameSetup setup = this.sessionStore.requireSession();
        // Any side other than FIRST maps to secondPlayer.
        return this.localSide.getSide() == GameSide.FIRST ? setup.firstPlayer : setup.secondPlayer;
    }

    public String firstPlayerName() {
        GameSetup setup = this.sessionStore.requireSession();
        // Before the setup reports ready, no name is given and the game record is not read.
        if (!setup.isSetupReady()) {
            return null;
        }
        List<PlayerInfo> playerInfos = setup.gameRecord.players;
        // An empty player list yields null.
        if (playerInfos.size() >= 1) {
            return playerInfos.get(0).name;
        }
        return null;
    }

    public String secondPlayerName() {
        GameSetup setup = this.sessionStore.requireSession();
        if (!setup.isSetupReady()) {
            return null;
        }
        List<PlayerInfo> playerInfos = setup.gameRecord.players;
        // With fewer than two entries, the second name is the literal "+1" rather than null,
        // unlike firstPlayerName.
        return playerInfos.size() >= 2 ? playerInfos.get(1).name : "+1";
    }

    public AIDifficulty aiDifficulty(GameSide gameSide) {
        GameSetup setup = this.sessionStore.requireSession();
        // Returns null for any side that the settings do not mark as AI.
        return setup.settings.isAI(gameSide) ? setup.settings.getDifficulty() : null;
    }

    public Integer scoreFor(GameSide player) {
        GameSetup currentSetup = this.sessionStore.requireSession();
        // Only ONE_PLAYER and NETWORK games yield a score. ONE_PLAYER returns the stored
        // single-mode best, narrowed to int, and only for a human side.
        GameSettingsType type = currentSetup.settings.getType();
        if (type != GameSettingsType.ONE_PLAYER) {
            if (type != GameSettingsType.NETWORK) {
                return null;
            }
            // Network scores are handed to OnlineScoring for the given side.
            return this.onlineScoring.scoreFor(player);
        } else if (currentSetup.settings.isHuman(player)) {
            return Integer.valueOf((int) this.gameServices.getBestScore(GameMode.SINGLE));
        } else {
            return null;
        }
    }

    public Player createPlayer(TwoPlayerBoardGameSettings settings, String playerName, GameSide gameSide) {
        PlayerType playerType = settings.getPlayerTypeForSide(gameSide);
        if (playerType == PlayerType.HUMAN) {
            // A human side gets a NullPlayer carrying only its side and name; the difficulty is
            // not read.
            return new NullPlayer(gameSide, playerName);
        } else if (playerType == PlayerType.COMPUTER) {
            // A new engine is created on each call from the settings' difficulty and passed to the
            // computer player factory.
            return this.computerFactory.create(gameSide, playerName, this.engineFactory.createEngine(settings.getDifficulty()));
        } else if (playerType == PlayerType.NETWORK) {
            NetworkPlayerFactory networkFactory = this.networkPlayerFactory;
            LoggerFactory loggerFactory = networkFactory.loggerFactory.get();
            // Each dependency is pulled from the network factory's providers and checked at once.
            // The indices 1 to 7 follow the NetworkPlayer constructor's argument order, and
            // gameSide and playerName are checked as well.
            NetworkPlayerFactory.checkNotNull(loggerFactory, 1);
            RemoteGameChannel channel = networkFactory.channel.get();
            NetworkPlayerFactory.checkNotNull(channel, 2);
            ByteSource gameBytes = networkFactory.gameBytes.get();
            NetworkPlayerFactory.checkNotNull(gameBytes, 3);
            SessionStore sessionStore = networkFactory.sessionHolder.get();
            NetworkPlayerFactory.checkNotNull(sessionStore, 4);
            HasBoardState boardState = networkFactory.boardState.get();
            NetworkPlayerFactory.checkNotNull(boardState, 5);
            NetworkPlayerFactory.checkNotNull(gameSide, 6);
            NetworkPlayerFactory.checkNotNull(playerName, 7);
            return new NetworkPlayer(loggerFactory, channel, gameBytes, sessionStore, boardState, gameSide, playerName);
        } else {
            // Guava's checkState(false, ...) always throws IllegalStateException, so a player type
            // outside the three handled ones ends here, and the null return is never reached.
            Preconditions.checkState(false, "Cannot get here");
            return null;
        }
    }
}
