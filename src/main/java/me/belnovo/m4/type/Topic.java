/*
 * Time-window topics: any time, weekdays only, or weekends only.
 */
package me.belnovo.m4.type;

public enum Topic {
  ANY_TIME,
  WEEKDAYS,
  WEEKENDS,
}
