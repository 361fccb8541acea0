package app.game.mirror;

import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import game.model.HasDimension;
import game.model.HasSettings;
import game.model.Validatable;

/** Mirrors board cells when the second side is played by a human in a one-player or network game. */
public final class BoardMirror implements Validatable {
  public final HasSettings settingsSource;
  public final HasDimension<Cell, Dimension> boardSource;
  public final MirrorSettings mirrorSettings;

  /** Holds whether mirroring is switched on at all. */
  public static final class MirrorSettings {
    public final boolean flipped;

    public MirrorSettings(boolean flipped) {
      this.flipped = flipped;
    }
  }

  public BoardMirror(HasSettings settingsSource, HasDimension<Cell, Dimension> boardSource,
      MirrorSettings mirrorSettings) {
    this.settingsSource = settingsSource;
    this.boardSource = boardSource;
    this.mirrorSettings = mirrorSettings;
  }

  @Override
  public boolean isValid() {
    TwoPlayerBoardGameSettings settings = settingsSource.getSettings();
    return (settings.getType() == GameSettingsType.ONE_PLAYER
        || settings.getType() == GameSettingsType.NETWORK) && settings.isHuman(GameSide.SECOND);
  }

  /**
   * Reflects through the board centre: row r becomes rows - 1 - r and column c becomes columns - 1
   * - c. On 8 rows and 8 columns, (0, 2) maps to (7, 5), and applying it twice gives back the
   * original cell.
   */
  public final Cell mirrorCell(final Cell value) {
    Cell result = value;
    if (shouldMirror()) {
      final Dimension dimension = boardSource.getDimension();
      result = Cell.of(dimension.getNumberOfRows() - 1 - value.getRow(),
          dimension.getNumberOfColumns() - 1 - value.getColumn());
    }
    return result;
  }

  /**
   * Needs both the flag and isValid; otherwise cells pass through unchanged.
   */
  public boolean shouldMirror() {
    return mirrorSettings.flipped && isValid();
  }

  /**
   * Mirrors the input cell's horizontal and vertical position on the board when mirroring applies.
   * For example, (0, 0) will be mirrored to (NumberOfRows - 1, NumberOfColumns - 1). Returns null
   * for a null cell.
   */
  public Cell mirrorCellOrNull(final Cell value) {
    return value == null ? null : mirrorCell(value);
  }

  /** Same as {@link #mirrorCellOrNull(Cell)}. */
  public Cell mirrorCellOrNullSafe(final Cell value) {
    return value == null ? null : mirrorCell(value);
  }
}
