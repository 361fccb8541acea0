package com.game.style;

/**
 * Derives one theme colour (RGBA8888) from another.
 */
public final class Sizes {
    private Sizes() {
    }

    /**
     * The colour moved the given percentage of the way towards white; alpha is kept.
     */
    public static Integer lighten(int rgba, float percent) {
        int result = rgba & 0xff;
        for (int shift = 8; shift < 32; shift += 8) {
            int channel = (rgba >>> shift) & 0xff;
            channel += Math.round((255 - channel) * percent / 100f);
            result |= channel << shift;
        }
        return result;
    }
}
