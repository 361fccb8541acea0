package app.sound;

/** Loads and plays sound files by name. */
public interface SoundSink {
    void preload(String filename);

    void awaitLoading();

    boolean tryPlay(String path);
}
