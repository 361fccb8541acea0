package app.widgets.base;

/**
 * Where a widget is shown.
 */
public class WidgetContext {
}
