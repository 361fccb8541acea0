/*
 * Freezes both clocks as plain values so they can be saved: one no-time-limit flag shared by both
 * sides, plus the seconds left for each side.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

import java.io.Serializable;

/**
 * A saved snapshot of both clocks.
 */
public class TwoPlayerTimeProfile implements TimeProfile, Serializable {
    public final boolean noTimeLimit;
    public final int firstTimeLeftSec;
    public final int secondTimeLeftSec;

    public TwoPlayerTimeProfile(boolean noTimeLimit, int firstTimeLeftSec, int secondTimeLeftSec) {
        this.noTimeLimit = noTimeLimit;
        this.firstTimeLeftSec = firstTimeLeftSec;
        this.secondTimeLeftSec = secondTimeLeftSec;
    }

    @Override
    public boolean isNoTimeLimitForSide(GameSide side) {
        // The side argument is ignored, because both sides share the one flag.
        return noTimeLimit;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide side) {
        // Any value other than FIRST, including null, reads secondTimeLeftSec.
        return side == GameSide.FIRST ? firstTimeLeftSec : secondTimeLeftSec;
    }
}
