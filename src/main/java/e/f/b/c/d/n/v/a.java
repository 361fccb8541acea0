package e.f.b.c.d.n.v;

/**
 * A runnable that does nothing.
 */
public final class a implements Runnable {
    public static final a a = new a();

    private a() {
    }

    @Override
    public void run() {
    }
}
