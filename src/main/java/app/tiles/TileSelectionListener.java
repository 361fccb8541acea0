package app.tiles;

import com.rensalix.serializable.tile.Coordinate;

import app.geometry.Direction;
import tile.geometry.Point;

/**
 * Receives what the player does on the board's tiles, with the tile in view space.
 */
public interface TileSelectionListener<COORD extends Coordinate> {

    void onTileTapped(COORD coord, Point touchPoint, boolean isLongTap);

    void onTileDragged(COORD coord, Point touchPoint, boolean active);

    void onTileDragEnded(COORD coord, Point touchPoint);

    void clearSelection();

    void onTileLongPressed(COORD coord, int pointer, boolean isLongTap, boolean isDragFlick);

    void onTileReleased(COORD coord);

    void onTileDown(COORD coord, int pointer);

    void onDirectionChanged(Direction direction);
}
