package com.game.util.ref;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.lang.ref.WeakReference;

/**
 * A weak handle on an actor, so that bus listeners holding it do not keep the actor alive; get()
 * is null once the actor has been collected.
 */
public class Handle extends WeakReference<Actor> implements Reference<Actor> {

    public Handle(Actor actor) {
        super(actor);
    }

    /** Makes handles. */
    public static class Factory {
        public Handle create(Actor actor) {
            return new Handle(actor);
        }
    }
}
