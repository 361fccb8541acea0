/*
 * Groups the theme's text settings in immutable holders. TextStyle pairs a size with a colour,
 * Value wraps one colour, and CheckBoxText keeps one colour per box state. Each getter returns the
 * instance the constructor was given, so all callers share the same objects.
 */
package com.game.theme;

/**
 * Text colours (RGBA8888 ints) per kind of text: small and large button text, plain buttons, labels
 * and check boxes.
 */
public final class ThemeStyles {
    public final TextStyle smallText;
    public final TextStyle largeText;
    public final TextStyle buttonText;
    public final Value defaultText;
    public final CheckBoxText checkBoxText;

    public ThemeStyles(TextStyle smallText, TextStyle largeText, TextStyle buttonText, Value defaultText,
                       CheckBoxText checkBoxText) {
        this.smallText = smallText;
        this.largeText = largeText;
        this.buttonText = buttonText;
        this.defaultText = defaultText;
        this.checkBoxText = checkBoxText;
    }

    public TextStyle getSmallText() {
        return smallText;
    }

    public TextStyle getLargeText() {
        return largeText;
    }

    public TextStyle getButtonText() {
        return buttonText;
    }

    public Value getDefaultText() {
        return defaultText;
    }

    public CheckBoxText getCheckBoxText() {
        return checkBoxText;
    }

    /**
     * Carries a size and a colour exactly as given, with no default value and no range check.
     */
    public static final class TextStyle {
        public final int size;
        public final int color;

        public TextStyle(int size, int color) {
            this.size = size;
            this.color = color;
        }
    }

    public static final class Value {
        public final int value;

        public Value(int value) {
            this.value = value;
        }

        /**
         * Boxes the stored int on every call, so the result is never null.
         */
        public Integer getValue() {
            return value;
        }
    }

    /**
     * Holds one colour for each box state; the caller chooses between them with getChecked or
     * getUnchecked.
     */
    public static final class CheckBoxText {
        public final int unchecked;
        public final int checked;

        public CheckBoxText(int unchecked, int checked) {
            this.unchecked = unchecked;
            this.checked = checked;
        }

        public int getUnchecked() {
            return unchecked;
        }

        public int getChecked() {
            return checked;
        }
    }
}
