/*
 * Returns the main Looper through a static factory that can be swapped, set in the static
 * initializer.
 */
package com.longtailvideo.jwplayer.metadata.cue.hls;

import android.os.Looper;

public abstract class LooperProvider {
  private static LooperFactory looperFactory;

  static {
    looperFactory = new DefaultLooperFactory();
  }

  public static Looper mainLooper() {
    return looperFactory.createLooper();
  }

  public static final class DefaultLooperFactory implements LooperFactory {
    private DefaultLooperFactory() {
    }

    @Override
    public final Looper createLooper() {
      return Looper.getMainLooper();
    }
  }

  public interface LooperFactory {
    Looper createLooper();
  }
}
