package me.belnovo.m4.api_23.type;

/**
 * Definition of possible topic values.
 */
public enum Topic {
    /**
     * valueOf() needs these exact uppercase names, and ordinal() follows this order.
     */
    ANY_TIME,
    WEEKDAYS,
    WEEKENDS
}
