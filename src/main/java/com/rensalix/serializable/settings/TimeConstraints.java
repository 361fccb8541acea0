package com.rensalix.serializable.settings;

/**
 * Minutes on each player's clock; NO_TIME means no clock.
 */
public enum TimeConstraints {
    NO_TIME(0),
    TIME_30(30),
    TIME_15(15),
    TIME_10(10),
    TIME_5(5),
    TIME_1(1);

    public final int minutes;

    TimeConstraints(int minutes) {
        this.minutes = minutes;
    }
}
