/*
 * An Image that draws one checkers piece, choosing its texture from the piece's ordinal and the
 * game's swapColors setting. PieceImageParams bundles the settings, assets, logger factory and
 * piece holder. loadTexture runs both from the constructor, inside the super call, and from
 * setPiece whenever the piece changes. Both paths require a non-null piece holder and reset
 * rotation to zero.
 */
package app.piece.view;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import game.checkers.piece.Piece;
import game.checkers.setup.GameSetup;
import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import game.piece.PieceType;
import common.util.Helpers;

public final class PieceImage<TYPE extends PieceType> extends Image {
    /**
     * Constructor argument bundle shared by every PieceImage built with it; no field is checked
     * here, though PieceImage requires a non-null pieceHolder.
     */
    public static class PieceImageParams<TYPE extends PieceType> {
        public final GameSettings<TYPE> settings;
        public final AssetManager assets;
        public final LoggerFactory loggerFactory;
        public final PieceHolder<TYPE> pieceHolder;

        public PieceImageParams(GameSettings<TYPE> settings, AssetManager assets, LoggerFactory loggerFactory, PieceHolder<TYPE> pieceHolder) {
            this.settings = settings;
            this.assets = assets;
            this.loggerFactory = loggerFactory;
            this.pieceHolder = pieceHolder;
        }
    }

    public TYPE piece;
    public final PieceImageParams<TYPE> params;
    public final Logger log;

    /**
     * Maps a piece to its texture file. settings must be a GameSetup and piece a Piece, or the casts
     * throw ClassCastException; null settings throws NullPointerException, and ordinals outside
     * 0..3 throw IllegalArgumentException. Example: ordinal 1 with swapColors set gives
     * BlackKing.png.
     */
    public static <TYPE extends PieceType> Texture loadTexture(Logger logger, AssetManager assets, GameSettings<TYPE> settings, TYPE piece) {
        GameSetup gameSetup = (GameSetup) settings;
        if (gameSetup == null) {
            throw null;
        }
        String fileName;
        // 0 and 2 are plain pieces, 1 and 3 kings; swapColors exchanges white and black
        switch (((Piece) piece).ordinal()) {
            case 0:
                if (gameSetup.config.swapColors) {
                    fileName = "Black.png";
                } else {
                    fileName = "White.png";
                }
                break;
            case 1:
                if (gameSetup.config.swapColors) {
                    fileName = "BlackKing.png";
                } else {
                    fileName = "WhiteKing.png";
                }
                break;
            case 2:
                if (gameSetup.config.swapColors) {
                    fileName = "White.png";
                } else {
                    fileName = "Black.png";
                }
                break;
            case 3:
                if (gameSetup.config.swapColors) {
                    fileName = "WhiteKing.png";
                } else {
                    fileName = "BlackKing.png";
                }
                break;
            default:
                throw new IllegalArgumentException();
        }
        return Helpers.loadAsset(logger, assets, fileName, Texture.class);
    }

    public PieceImage(PieceImageParams<TYPE> params, TYPE piece) {
        // The texture has to be loaded inside the super call, so loading happens before any field
        // is set and before the holder check. A null holder still throws, but only after the
        // texture is loaded.
        super(loadTexture(params.loggerFactory.getLogger(PieceImage.class), params.assets, params.settings, piece));
        this.params = params;
        this.log = params.loggerFactory.getLogger(PieceImage.class);
        this.piece = piece;
        if (params.pieceHolder == null) {
            throw null;
        }
        // Rotation is reset to zero on creation, as setPiece does on every change.
        setRotation(0.0f);
    }

    public void setPiece(TYPE piece) {
        this.piece = piece;
        // The new texture replaces the old one on this same actor. The piece field is updated
        // first, so it already holds the new piece if loadTexture throws.
        Helpers.setTexture(this, loadTexture(this.log, this.params.assets, this.params.settings, piece));
        if (this.params.pieceHolder == null) {
            throw null;
        }
        setRotation(0.0f);
    }
}
