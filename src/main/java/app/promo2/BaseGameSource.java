/*
 * Returns a new mutable list of five fixed search words, each paired in list order with an id from
 * keyword_0 to keyword_4.
 */
package app.promo2;

import java.util.ArrayList;
import java.util.List;

abstract public class BaseGameSource implements GameSource {
    @Override
    public List<Keyword> getGames() {
        List<Keyword> list = new ArrayList<Keyword>();

        int k = 0;
        for (String s : com.google.common.collect.ImmutableList.of("checkers", "dama", "dame", "damas", "draughts")) {
            list.add(new Keyword(s, "keyword_" + k));
            k++;
        }

        list.addAll(com.google.common.collect.ImmutableList.of());
        return list;
    }
}
