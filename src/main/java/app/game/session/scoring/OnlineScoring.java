package app.game.session.scoring;

import com.rensalix.serializable.side.GameSide;

import app.game.model.LocalSide;
import app.gameservices.GameServicesApi;
import game.modes.leaderboard.GameMode;

/**
 * The score shown beside a player of an online game: the local player's best multiplayer score
 * (online wins), nothing for the remote side.
 */
public class OnlineScoring {
    public final GameServicesApi assets;
    public final LocalSide localSide;

    public OnlineScoring(GameServicesApi assets, LocalSide localSide) {
        this.assets = assets;
        this.localSide = localSide;
    }

    public Integer scoreFor(GameSide side) {
        return side == localSide.getSide() ? Integer.valueOf((int) assets.getBestScore(GameMode.MULTIPLAYER)) : null;
    }
}
