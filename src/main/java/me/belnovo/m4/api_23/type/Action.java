/*
 * Three outcome levels, ranging from doing nothing to forbidding.
 */
package me.belnovo.m4.api_23.type;

public enum Action {
  NOTHING,
  WARNING,
  FORBID,
}
