package e.g.c1.identity;

/**
 * An object that has an id.
 */
public interface Identifiable {

    int getId();

    /**
     * Bounded declares no members; it only constrains TYPE to Identifiable.
     */
    interface Bounded<TYPE extends Identifiable> {
    }

}
