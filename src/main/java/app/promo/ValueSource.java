/*
 * Single-method source of an int value; UiBuilder receives one through injection.
 */
package app.promo;

public interface ValueSource {
    int getValue();
}
