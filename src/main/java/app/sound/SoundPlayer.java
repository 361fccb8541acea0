/*
 * SoundSink backed by the libGDX AssetManager. preload queues a sound only if it exists as an
 * internal file, and awaitLoading blocks until the queue is done. tryPlay fetches the sound
 * through Helpers.loadAsset and reports whether play returned an id rather than -1.
 */
package app.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import common.util.Helpers;

public class SoundPlayer implements SoundSink {
    public final AssetManager assets;
    public final Logger log;


    public SoundPlayer(LoggerFactory loggerFactory, AssetManager assets) {
        this.log = loggerFactory.getLogger(SoundPlayer.class);
        this.assets = assets;
    }

    @Override
    public void awaitLoading() {
        this.assets.finishLoading();
    }

    @Override
    public void preload(String filename) {
        // Missing files are skipped here without logging.
        if (Gdx.files.internal(filename).exists()) {
            this.assets.load(filename, Sound.class);
        }
    }

    @Override
    public boolean tryPlay(String path) {
        return Helpers.loadAsset(this.log, this.assets, path, Sound.class).play() != -1;
    }
}
