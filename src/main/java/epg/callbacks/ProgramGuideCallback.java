/*
 * One object acts as both a Utils.ValueCallback and a Utils.Action for a single ProgramGuide,
 * forwarding each call to a static ProgramGuide method with the guide attached.
 */
package epg.callbacks;

import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.utils.Utils;

/// Callbacks that delegate to ProgramGuide
public final class ProgramGuideCallback implements Utils.ValueCallback, Utils.Action {
    public final ProgramGuide guide;

    public ProgramGuideCallback(ProgramGuide guide) {
        this.guide = guide;
    }

    @Override
    public void apply(Object instance) {
        // The value must be an EPGInstanceAvailable, or the cast throws ClassCastException.
        ProgramGuide.onEpgInstanceAvailable(this.guide, (ProgramGuide.EPGInstanceAvailable) instance);
    }

    @Override
    public void post(Object instance) {
        // The posted value must be a Runnable, and the guide is passed after it, the reverse of
        // the argument order used in apply.
        ProgramGuide.runWithGuide((Runnable) instance, this.guide);
    }
}
