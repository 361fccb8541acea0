package app.common.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.TimeUtils;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared across the game: null checks for provided values, board index maths,
 * random and time helpers, and text formatting.
 */
public final class BoardUtil {
    private BoardUtil() {
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static int nextPowerOfTwo(int value) {
        return MathUtils.nextPowerOfTwo(value);
    }

    /** Row-major index of the cell on a board of the given dimension. */
    public static int toIndex(Cell cell, Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }

    /** The cell at a row-major index; the inverse of {@link #toIndex}. */
    public static Cell toCell(int index, Dimension dimension) {
        return Cell.of(index / dimension.getNumberOfColumns(), index % dimension.getNumberOfColumns());
    }

    public static boolean isOnBoard(Cell cell, Dimension dimension) {
        return dimension.isValid(cell);
    }

    /** An unmodifiable list of the elements of first followed by those of second. */
    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        return ImmutableList.<T>builder().addAll(first).addAll(second).build();
    }

    public static long elapsedMillisSince(long startMillis) {
        return TimeUtils.timeSinceMillis(startMillis);
    }

    public static <T> T pickRandom(List<T> items) {
        return items.get(MathUtils.random(items.size() - 1));
    }

    /** True with the given chance in percent. */
    public static boolean rollChance(int percent) {
        return MathUtils.random(99) < percent;
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    /** Seconds as minutes and seconds, e.g. 83 gives "1:23". */
    public static String formatSeconds(int seconds) {
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatScore(int score) {
        return String.valueOf(score);
    }

    /** The text cut to at most maxLength characters. */
    public static String truncate(String text, int maxLength) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static boolean isLandscape() {
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }

    public static String getShareTitle(Locale locale) {
        switch (locale.getLanguage()) {
            case "vi": return "Chia sẻ";
            case "ko": return "공유";
            default: return "Share";
        }
    }
}
