package me.belnovo.m4.api_23.type;

/** Type of the data feed. */
public enum DataFeedPeriod {
  /**
   * valueOf() needs these exact three-letter names, and ordinal() follows declaration order.
   */
  AET,
  FLT,
  HFT,
  PSO,
}
