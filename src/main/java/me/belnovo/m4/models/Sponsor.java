/*
 * Holds a sponsor's icon and URL behind read-only accessors.
 */
package me.belnovo.m4.models;

public class Sponsor {

  String icon;
  String url;

  public String icon() {
    return icon;
  }

  public String url() {
    return url;
  }
}
