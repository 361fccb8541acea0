/*
 * Static catalog of five fixed ThemeList tables, each an ordered ImmutableList of entries holding
 * a name, a FrameStyle and a number. In every list the first entry has an empty name and 0, "kids"
 * follows with STANDARD and 0, and the numbers never decrease down the list, ending at 100. The
 * two theme lists share names and numbers and differ only in the first entry's style. The two
 * gallery frame lists share names and numbers and differ in style everywhere except "kids".
 */
package app.menu;

import com.google.common.collect.ImmutableList;
import e.g.e2.FrameStyle;

public final class ThemeCatalog {

  /**
   * Eleven entries: "dark" is the only DARK style and "galaxy" the only PREMIUM one, the rest are
   * STANDARD. Entries with equal numbers, such as totoro and mountain at 20, keep their listed
   * order.
   */
  public static final ThemeList freeThemes =
      new ThemeList(
          ImmutableList.of(
              new ThemeList.Entry("", FrameStyle.STANDARD, 0),
              new ThemeList.Entry("dark", FrameStyle.DARK, 0),
              new ThemeList.Entry("kids", FrameStyle.STANDARD, 0),
              new ThemeList.Entry("totoro", FrameStyle.STANDARD, 20),
              new ThemeList.Entry("mountain", FrameStyle.STANDARD, 20),
              new ThemeList.Entry("galaxy", FrameStyle.PREMIUM, 30),
              new ThemeList.Entry("panda", FrameStyle.STANDARD, 40),
              new ThemeList.Entry("gbeach", FrameStyle.STANDARD, 40),
              new ThemeList.Entry("anime", FrameStyle.STANDARD, 80),
              new ThemeList.Entry("kpop", FrameStyle.STANDARD, 90),
              new ThemeList.Entry("yn", FrameStyle.STANDARD, 100)));

  /**
   * Matches freeThemes entry for entry except the first, which is CLASSIC instead of STANDARD.
   */
  public static final ThemeList paidThemes =
      new ThemeList(
          ImmutableList.of(
              new ThemeList.Entry("", FrameStyle.CLASSIC, 0),
              new ThemeList.Entry("dark", FrameStyle.DARK, 0),
              new ThemeList.Entry("kids", FrameStyle.STANDARD, 0),
              new ThemeList.Entry("totoro", FrameStyle.STANDARD, 20),
              new ThemeList.Entry("mountain", FrameStyle.STANDARD, 20),
              new ThemeList.Entry("galaxy", FrameStyle.PREMIUM, 30),
              new ThemeList.Entry("panda", FrameStyle.STANDARD, 40),
              new ThemeList.Entry("gbeach", FrameStyle.STANDARD, 40),
              new ThemeList.Entry("anime", FrameStyle.STANDARD, 80),
              new ThemeList.Entry("kpop", FrameStyle.STANDARD, 90),
              new ThemeList.Entry("yn", FrameStyle.STANDARD, 100)));

  /**
   * Built with ImmutableList.of, as are the theme lists. Every entry is PREMIUM except "kids", which
   * stays STANDARD.
   */
  public static final ThemeList freeFrames =
      new ThemeList(
          ImmutableList.of(
              new ThemeList.Entry("", FrameStyle.PREMIUM, 0),
              new ThemeList.Entry("kids", FrameStyle.STANDARD, 0),
              new ThemeList.Entry("totoro", FrameStyle.PREMIUM, 20),
              new ThemeList.Entry("flowers", FrameStyle.PREMIUM, 20),
              new ThemeList.Entry("house", FrameStyle.PREMIUM, 30),
              new ThemeList.Entry("cute", FrameStyle.PREMIUM, 40),
              new ThemeList.Entry("gpink", FrameStyle.PREMIUM, 40),
              new ThemeList.Entry("g", FrameStyle.PREMIUM, 80),
              new ThemeList.Entry("kpop", FrameStyle.PREMIUM, 90),
              new ThemeList.Entry("goku", FrameStyle.PREMIUM, 100)));

  /**
   * Ten entries, all ANIMATED except "kids". The numbers follow freeFrames in the same order, but
   * the names match it only for the empty name, kids, totoro and g.
   */
  public static final ThemeList galleryFrames =
      new ThemeList(
          ImmutableList.of(
              new ThemeList.Entry("", FrameStyle.ANIMATED, 0),
              new ThemeList.Entry("kids", FrameStyle.STANDARD, 0),
              new ThemeList.Entry("totoro", FrameStyle.ANIMATED, 20),
              new ThemeList.Entry("galaxy", FrameStyle.ANIMATED, 20),
              new ThemeList.Entry("city", FrameStyle.ANIMATED, 30),
              new ThemeList.Entry("painting", FrameStyle.ANIMATED, 40),
              new ThemeList.Entry("ronaldo", FrameStyle.ANIMATED, 40),
              new ThemeList.Entry("g", FrameStyle.ANIMATED, 80),
              new ThemeList.Entry("g2", FrameStyle.ANIMATED, 90),
              new ThemeList.Entry("lee", FrameStyle.ANIMATED, 100)));

  /**
   * Mirrors galleryFrames name for name and number for number, with VINTAGE in place of ANIMATED.
   */
  public static final ThemeList galleryFramesPaid =
      new ThemeList(
          ImmutableList.of(
              new ThemeList.Entry("", FrameStyle.VINTAGE, 0),
              new ThemeList.Entry("kids", FrameStyle.STANDARD, 0),
              new ThemeList.Entry("totoro", FrameStyle.VINTAGE, 20),
              new ThemeList.Entry("galaxy", FrameStyle.VINTAGE, 20),
              new ThemeList.Entry("city", FrameStyle.VINTAGE, 30),
              new ThemeList.Entry("painting", FrameStyle.VINTAGE, 40),
              new ThemeList.Entry("ronaldo", FrameStyle.VINTAGE, 40),
              new ThemeList.Entry("g", FrameStyle.VINTAGE, 80),
              new ThemeList.Entry("g2", FrameStyle.VINTAGE, 90),
              new ThemeList.Entry("lee", FrameStyle.VINTAGE, 100)));
}
