/*
 * Checks that setting a ValueHolder notifies listeners and subscribers, that ifPresent acts only
 * on a value present at the time of the call, and that a late subscriber receives the current
 * value at once.
 */
package app.game.util.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.common.callback.Callback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ValueHolderTest {
    @Test
    public void setNotifiesListenersAndSubscribers() {
        ValueHolder<String> holder = new ValueHolder<>();
        List<Object> heard = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        // The cast picks the Callback overload of addListener.
        holder.addListener((Callback<Object>) heard::add);
        // Called while the holder is empty, so nothing is added; seen's first entry comes from the
        // later subscribe.
        holder.ifPresent(seen::add);
        assertNull(holder.get());

        holder.set("board");
        assertEquals("board", holder.get());
        // The listener has heard only the one set.
        assertEquals(List.of("board"), heard);

        // A late subscriber gets the current value at once, then every later one.
        holder.subscribe(seen::add);
        holder.set("board2");
        // seen gets "board" at subscribe time and then "board2"; heard gets both from the two
        // sets.
        assertEquals(List.of("board", "board2"), seen);
        assertEquals(List.of("board", "board2"), heard);
    }
}
