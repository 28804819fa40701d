/*
 * Three actions, ranging from doing nothing through a warning to forbidding.
 */
package me.belnovo.m4.type;

public enum Action {
  nothing,
  warning,
  forbid,
}
