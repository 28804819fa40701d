/*
 * Streaming protocol identifiers: hls and dash, each with a drm variant, plus mss.
 */
package me.belnovo.m4.type;

public enum RedirectorProtocol {
  hls,
  mss,
  hlsdrm,
  dashdrm,
  dash,
}
