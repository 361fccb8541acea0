package platform;

/**
 * Whether this build is entitled to a platform feature (with the ad layout, it turns on the select
 * box click fix).
 */
public final class Entitlement {
    public final boolean enabled;

    public Entitlement(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
