/*
 * Creates Handlers bound to the main looper through a static factory field that can be swapped.
 * The default factory just wraps the looper in a new Handler.
 */
package com.longtailvideo.jwplayer.metadata.cue.hls;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerProvider {
    private static HandlerFactory handlerFactory = new DefaultHandlerFactory();

    public static Handler mainHandler() {
        return handlerFactory.createHandler(LooperProvider.mainLooper());
    }

    public interface HandlerFactory {
        Handler createHandler(Looper looper);
    }

    public static final class DefaultHandlerFactory implements HandlerFactory {
        private DefaultHandlerFactory() {
        }

        @Override
        public final Handler createHandler(Looper looper) {
            return new Handler(looper);
        }
    }
}
