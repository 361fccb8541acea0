/*
 * SelectBox that acts as a CellActor: normalize and enlarge scale it around its center to 1 or 1.2
 * and switch its style font between the tiny and small fonts from LocalizationManager, and
 * getHolder returns an EdgeRenderer made for each box.
 */
package ui.widgets;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import app.locale.LocalizationManager;

/** {@link SelectBox} with styling characteristics of this game. */
public class ThemedSelectBox<T> extends SelectBox<T> implements CellActor {

  /** When set, the default click listener is replaced by a {@link ClickFixListener}. */
  public static boolean useClickFix;
  public final EdgeRenderer holder;
  public final LocalizationManager fonts;

  public ThemedSelectBox(SelectBoxStyle style, LocalizationManager fonts) {
    super(style);
    holder = new EdgeRenderer();
    // The static flag is read only here, so setting it affects only boxes built afterwards. Only
    // the first ClickListener found is removed before the ClickFixListener is added.
    if (useClickFix) {
      ClickListener toRemove = null;
      for (EventListener eventListener : getListeners()) {
        if (eventListener instanceof ClickListener) {
          toRemove = (ClickListener) eventListener;
          break;
        }
      }
      if (toRemove != null) removeListener(toRemove);
      addListener(new ClickFixListener(this));
    }
    this.fonts = fonts;
  }

  @Override
  public void normalize() {
    setOrigin(Align.center);
    setScale(1);
    getStyle().font = fonts.getTinyFont();
  }

  @Override
  public EdgeRenderer getHolder() {
    return holder;
  }

  @Override
  public void enlarge() {
    setOrigin(Align.center);
    setScale(1.2f);
    getStyle().font = fonts.getSmallFont();
  }
}
