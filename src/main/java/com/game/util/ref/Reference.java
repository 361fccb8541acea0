package com.game.util.ref;

/**
 * Gives back what it refers to, or null once that is gone.
 */
public interface Reference<T> {
    T get();
}
