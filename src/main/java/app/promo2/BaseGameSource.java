package app.promo2;

import java.util.ArrayList;
import java.util.List;

abstract public class BaseGameSource implements GameSource {
    @Override
    public List<Keyword> getGames() {
        List<Keyword> list = new ArrayList<Keyword>();

        int k = 0;
        // Each word's id comes from its position, keyword_0 upward, so reordering the words
        // changes the ids.
        for (String s : e.f.c.b.h_2.w("checkers", "dama", "dame", "damas", "draughts")) {
            list.add(new Keyword(s, "keyword_" + k));
            k++;
        }

        list.addAll(e.f.c.b.p_2.e_3);
        return list;
    }
}
