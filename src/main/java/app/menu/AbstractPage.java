/*
 * An empty abstract Screen subtype that adds no members of its own.
 */
package app.menu;

public abstract class AbstractPage extends Screen {
}
