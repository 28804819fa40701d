/*
 * Channel identifiers, used exactly as written, including their letter case.
 */
package me.belnovo.m4.type;

public enum Channel {
  m1,
  m2,
  m3,
  m4,
  M4Sport1,
  M4Sport2,
  M4Sport3,
  M4Sport4,
  M4Sport5,
  m5,
  duna,
  dunaworld,
  mr1,
  mr2,
  mr3,
  mr4,
  mr5,
  mr6,
  mr7,
  mr8,
}
