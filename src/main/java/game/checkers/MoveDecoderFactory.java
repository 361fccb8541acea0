/*
 * Dagger factory that builds a new MoveDecoder on every get call, reading the logger factory and
 * board dimension from their providers at that moment.
 */
package game.checkers;

import com.rensalix.serializable.tile.Dimension;

import app.game.logging.LoggerFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoveDecoderFactory implements Factory {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<Dimension> dimensionProvider;

    public MoveDecoderFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<Dimension> dimensionProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.dimensionProvider = dimensionProvider;
    }

    /**
     * The declared type is Object, so callers must cast the result to MoveDecoder.
     */
    @Override
    public Object get() {
        LoggerFactory loggerFactory = this.loggerFactoryProvider.get();
        Dimension dimension = this.dimensionProvider.get();
        return new MoveDecoder(loggerFactory, dimension);
    }
}
