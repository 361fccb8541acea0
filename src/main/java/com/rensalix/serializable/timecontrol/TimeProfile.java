package com.rensalix.serializable.timecontrol;

/**
 * The clocks as a player sees them.
 */
public interface TimeProfile {
    boolean isNoTimeLimitForSide(com.rensalix.serializable.side.GameSide side);

    int getTimeLeftForSideSec(com.rensalix.serializable.side.GameSide side);
}
