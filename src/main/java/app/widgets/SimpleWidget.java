/*
 * Stores three untyped values and the context the widget is shown in. Spec carries the same three
 * values without a context, so a widget is made by taking a spec's values in order and adding the
 * context.
 */
package app.widgets;

import app.widgets.base.Widget;
import app.widgets.base.WidgetContext;

/**
 * A widget holding the three values of its spec, in their order.
 */
public final class SimpleWidget implements Widget {
  public final Object first;
  public final Object second;
  public final Object third;
  public final WidgetContext context;

  public SimpleWidget(Object first, Object second, Object third, WidgetContext context) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.context = context;
  }

  /**
   * Nothing here reads a Spec; whoever builds the widget copies first, second and third across.
   */
  public static final class Spec {
    public final Object first;
    public final Object second;
    public final Object third;

    public Spec(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
    }
  }
}
