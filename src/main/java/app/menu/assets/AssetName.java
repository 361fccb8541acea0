package app.menu.assets;

/** The name of an asset; BackgroundFactory names the "background". */
public final class AssetName {
    public final String name;

    public AssetName(String name) {
        this.name = name;
    }
}
