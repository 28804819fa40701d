package epg.callbacks;

import androidx.arch.core.util.Function;

import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.model_23.ProgramItem23;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.CoroutineBridge;

/// Maps ProgramItem23 to ProgramItem and delegates errors to ProgramGuide
public final class ProgramItemMapper implements CoroutineBridge.CoroutineError, Function {
    @Override
    public Object handler(Throwable t) {
        return ProgramGuide.onError(t);
    }

    /**
     * Each call builds a new ProgramItem, and the input must be a ProgramItem23.
     */
    @Override
    public Object apply(Object input) {
        return new ProgramItem((ProgramItem23) input);
    }
}
