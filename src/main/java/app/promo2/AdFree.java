package app.promo2;

/**
 * Whether the ad layout (banner space and margins) is on. One flag, read under four names.
 */
public final class AdFree {
    public final boolean enabled;

    public AdFree(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return enabled;
    }

    public boolean hasBanner() {
        return enabled;
    }

    public boolean isAdFree() {
        return enabled;
    }
}
