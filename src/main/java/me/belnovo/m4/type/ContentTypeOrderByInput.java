/*
 * Sort orders by pubDate or by order, each ascending or descending.
 */
package me.belnovo.m4.type;

public enum ContentTypeOrderByInput {
  pubDate_ASC,
  pubDate_DESC,
  order_ASC,
  order_DESC,
}
