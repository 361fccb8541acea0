package app.di;

import com.badlogic.gdx.Gdx;

import app.common.callback.Callback;
import app.game.control.GameController;
import app.game.util.holder.ValueHolder;
import app.promo2.ActionScheduler;
import app.promo2.SocialInfoData;
import game.rating.Rank;

/**
 * The desktop edition's share, where there is no share sheet: the message with the game's link
 * (the long form that the Android edition has shortened) is shown, and on yes it goes to the
 * clipboard.
 */
public class ClipboardSharer implements ActionScheduler {
    public final SocialInfoData linkParams;
    public final String appName;
    public final ValueHolder<GameController> navigator;

    public ClipboardSharer(SocialInfoData linkParams, String appName, ValueHolder<GameController> navigator) {
        this.linkParams = linkParams;
        this.appName = appName;
        this.navigator = navigator;
    }

    @Override
    public void fetch(String action, Callback<String> callback) {
        callback.onResult(linkParams.prefix + "open?" + action + "ppk");
    }

    @Override
    public void schedule(String title, String subtitle, long timeout, Rank currentRank, Rank newRank,
                         Runnable onShared) {
        String shareBody = title.replace("%appName", appName);
        navigator.get().showConfirm(shareBody, () -> {
            Gdx.app.getClipboard().setContents(shareBody);
            if (onShared != null) {
                onShared.run();
            }
        });
    }
}
