/*
 * Lets one LiveInfoLoader reference act as a coroutine body, a coroutine result handler and a
 * checklist completion listener, and each role forwards to a method on the loader. Only onComplete
 * looks at variant, while method and action ignore it.
 */
package app.callbacks3;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.media.LiveInfoLoader;
import me.belnovo.m4.model_23.StreamUrlResponse;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CoroutineBridge;

public final class LiveInfoCallback implements CoroutineBridge.CoroutineCall, CoroutineBridge.CoroutineResult, Checklist.OnCompleteListener {

    public final int variant;
    public final LiveInfoLoader loader;

    public LiveInfoCallback(LiveInfoLoader loader, int variant) {
        this.variant = variant;
        this.loader = loader;
    }

    @Override
    public Object method(Continuation continuation) {
        // Passes the continuation straight through and returns the loader's result unchanged.
        return loader.callCheckDrm(continuation);
    }

    @Override
    public void action (Object streamInfo) {
        loader.deliverStreamInfo((StreamUrlResponse) streamInfo);
    }


    @Override
    public void onComplete(Checklist.ChecklistArguments args) {
        switch (variant) {
            case 0:
                loader.reloadIfChanged(args);
                break;
            default:
                loader.storeInitialState(args);
                break;
        }
    }
}
