package app.render;

/** The renderer's data (RendererFactory passes them through); nothing else names them. */
public interface RendererData {
}
