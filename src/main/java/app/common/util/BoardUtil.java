package app.common.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.game.control.GameController;
import app.game.text.key.ButtonAction;
import app.geometry.Direction;
import app.geometry.GridPoint;
import app.menu.MenuView;
import app.promo.MenuModel.MenuItem;
import app.promo.UiBuilder;
import ui.widgets.DimmableButton;


import java.util.ArrayList;
import java.util.Collections;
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

    /** The cell one step from cell in the direction; it may lie off the board. */
    public static Cell neighbor(Direction direction, Cell cell) {
        return stepBy(direction.offset, cell);
    }

    /** The cell the offset away from cell; it may lie off the board. */
    public static Cell stepBy(GridPoint offset, Cell cell) {
        return Cell.of(cell.getRow() + offset.row, cell.getColumn() + offset.column);
    }

    /** A new list of the elements of first followed by those of second (the rules clear and refill it). */
    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        List<T> result = new ArrayList<>(first);
        result.addAll(second);
        return result;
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

    /** A side's clock as its timer label shows it ("00:00"), e.g. 83 seconds gives "01:23". */
    public static String formatClock(int seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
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

    /**
     * Lays out a menu screen from its view: the top bar, the title when there is one, a button per
     * menu item (icon items in the secondary style), and the footer when there is one.
     */
    public static void initScreen(Table screen, MenuView view, float width, UiBuilder ui) {
        screen.clearChildren();
        screen.add(view.buildTopBar()).prefWidth(width).top();
        String title = view.getTitle();
        if (title != null) {
            screen.row();
            screen.add(ui.createLabel(title));
        }
        Table items = new Table();
        for (MenuItem item : view.buildMenuItems()) {
            DimmableButton button = item.icon
                    ? ui.createSecondaryButton(item.label, item.action)
                    : ui.createPrimaryButton(item.label, item.action);
            items.add(button).prefWidth(width * 0.8f).padBottom(ui.getButtonSpacing());
            items.row();
        }
        screen.row().padTop(50);
        screen.add(ui.wrapInScrollPane(items)).expand();
        Table footer = view.buildFooter();
        if (footer != null) {
            screen.row();
            screen.add(footer).prefWidth(width).bottom();
        }
    }

    /** A row of the buttons, sharing the width equally, each of the given height. */
    public static Table createButtonTable(float width, int height, List<? extends Actor> buttons) {
        Table table = new Table();
        for (Actor button : buttons) {
            table.add(button).width(width / buttons.size()).height(height);
        }
        return table;
    }

    public static Table createFooter(float width, int height, DimmableButton button) {
        return createButtonTable(width, height, Collections.singletonList(button));
    }

    /** A header row with the actions at its left, spaced by the text size. */
    public static Table createHeader(float width, int textSize, List<? extends Actor> actions) {
        Table header = new Table();
        for (Actor action : actions) {
            header.add(action).left().pad(textSize / 2f);
        }
        header.add().expandX();
        header.setWidth(width);
        return header;
    }

    public static Table createHeaderWithBack(float width, int textSize, Button backButton) {
        return createHeader(width, textSize, Collections.singletonList(backButton));
    }

    /** The top bar of a menu page: a BACK button, of the menu screens' height 150, that goes back. */
    public static Table createTopBar(UiBuilder ui, GameController navigator, float width) {
        DimmableButton back = ui.createPrimaryButton(ButtonAction.BACK.toString(), navigator::goBack);
        back.isBackButton = true;
        return createButtonTable(width, 150, Collections.singletonList(back));
    }

    /** Adds a button running the action to the screen, in the secondary style if asked. */
    public static void addPlayButton(Table screen, String label, UiBuilder ui, Runnable action, boolean secondary) {
        screen.add(secondary ? ui.createSecondaryButton(label, action) : ui.createPrimaryButton(label, action));
    }

}
