/*
 * Client platforms: Android, iOS, and a separate iOS sandbox value.
 */
package me.belnovo.m4.type;

public enum Platform {
  ANDROID,
  IOS,
  IOS_SANDBOX,
}
