package app.menu;

/** The purchase state PurchaseStateProvider makes from the edition. */
public final class Purchases {
    /** Whether the build is paid for: true only for the PAID edition. */
    public static final class Status {
        public final boolean paid;

        public Status(boolean paid) {
            this.paid = paid;
        }
    }
}
