package app.widgets.base;

/**
 * A piece of screen content built from a spec.
 */
public interface Widget {
}
