/*
 * Adapts a result to the DRM-state callbacks. action unboxes a coroutine result as a boolean and
 * passes it to target as a DRMStateListener. onDRMStateRetrieved instead treats target as a
 * Checklist and records the DRM item with the value, so the type target needs depends on which
 * method is called.
 */
package me.belnovo.m4.media;

import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CoroutineBridge;

public final class DRMStateDispatcher
        implements
        LiveInfoLoader.DRMStateListener,
        CoroutineBridge.CoroutineResult {
    public final Object target;
    public final int mode;

    public DRMStateDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void action(Object object) {
        // An unboxing cast: a non-Boolean result throws ClassCastException and a null one throws
        // NullPointerException.
        boolean drmEnabled = (boolean)object;
        LiveInfoLoader.DRMStateListener listener = (LiveInfoLoader.DRMStateListener)this.target;
        listener.onDRMStateRetrieved(
                drmEnabled
        );
    }

    @Override
    public void onDRMStateRetrieved(boolean drmEnabled) {
        int currentMode = mode;
        Checklist checklist = (Checklist)this.target;
        // Mode 0 answers a poll's checklist and any other value the load's; both check the DRM
        // item, as LiveInfoLoader's own lambdas do.
        switch (currentMode) {
            case 0:
                checklist.check(LiveInfoLoader.CHECKLIST_COMPLETE_DRM, drmEnabled);
                break;
            default:
                checklist.check(LiveInfoLoader.CHECKLIST_COMPLETE_DRM, drmEnabled);
                break;
        }
    }
}
