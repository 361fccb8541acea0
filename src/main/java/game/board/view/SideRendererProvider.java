/*
 * A factory that returns a new no-op side renderer on every get; Holder keeps one shared provider,
 * created when Holder is first used.
 */
package game.board.view;

import dagger.internal.Factory;

public final class SideRendererProvider implements Factory<SideRenderer> {
    @Override
    public SideRenderer get() {
        return new NoOpSideRenderer();
    }

    public static final class Holder {
        public static final SideRendererProvider instance = new SideRendererProvider();
    }
}
