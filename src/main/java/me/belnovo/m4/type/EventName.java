package me.belnovo.m4.type;

/**
 * All event names
 */
public enum EventName {
  /**
   * Names are matched exactly, so renaming one breaks valueOf lookups by the old name.
   */
  COVER_UPDATED,
  BREAKING_CHANGED,
}
