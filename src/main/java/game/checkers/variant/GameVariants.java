/*
 * Builds eight fixed GameOptions at class initialization, each from a Builder seeded with a
 * boolean and a number and then given selected settings.
 */
package game.checkers.variant;

public final class GameVariants {

    public static final GameOptions VARIANT_A;
    public static final GameOptions VARIANT_B;
    public static final GameOptions VARIANT_C;
    public static final GameOptions VARIANT_D;
    public static final GameOptions VARIANT_E;
    public static final GameOptions VARIANT_F;
    public static final GameOptions VARIANT_G;
    public static final GameOptions VARIANT_H;

    static {
        // Settings a builder does not touch keep the Builder defaults. VARIANT_H sets nothing,
        // VARIANT_E never calls setPromoteOnAnyEndingCell, and only VARIANT_B passes 4.
        GameOptions.Builder a = new GameOptions.Builder(false, 3);
        a.setPromoteOnAnyEndingCell(false);
        a.setFlags(false, true, false);
        VARIANT_A = a.build();

        GameOptions.Builder b = new GameOptions.Builder(true, 4);
        b.setPromoteOnAnyEndingCell(false);
        b.setFlags(false, false, false);
        b.maximumCapture = true;
        VARIANT_B = b.build();

        GameOptions.Builder c = new GameOptions.Builder(true, 2);
        c.setPromoteOnAnyEndingCell(true);
        // Only VARIANT_C passes 2, sets kingsCaptureFirst, and sets promotion on any ending cell
        // to true.
        c.kingsCaptureFirst = true;
        VARIANT_C = c.build();

        GameOptions.Builder d = new GameOptions.Builder(true, 3);
        d.setPromoteOnAnyEndingCell(false);
        d.maximumCapture = true;
        // Only VARIANT_D sets qualityCapture. Beyond VARIANT_F's settings it adds maximumCapture
        // and qualityCapture, and it is the variant GameConfigs uses.
        d.qualityCapture = true;
        VARIANT_D = d.build();

        GameOptions.Builder e = new GameOptions.Builder(false, 3);
        e.setFlags(true, true, true);
        // Only VARIANT_E sets all three flags true and sets menCaptureBackward, here to false.
        e.menCaptureBackward = false;
        VARIANT_E = e.build();

        GameOptions.Builder f = new GameOptions.Builder(true, 3);
        f.setPromoteOnAnyEndingCell(false);
        // VARIANT_F differs from VARIANT_H only in this setPromoteOnAnyEndingCell(false) call.
        VARIANT_F = f.build();

        GameOptions.Builder g = new GameOptions.Builder(true, 3);
        g.setPromoteOnAnyEndingCell(false);
        g.setFlags(false, false, false);
        g.maximumCapture = true;
        // Same settings as VARIANT_B except the Builder number, 3 instead of 4.
        VARIANT_G = g.build();

        GameOptions.Builder h = new GameOptions.Builder(true, 3);
        VARIANT_H = h.build();
    }
}
