/*
 * Forwards a completed GraphRequest's response to one of three handlers picked by kind. The
 * instance holds no state besides that final kind, so one object can serve any number of requests.
 */
package app.callbacks2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class AppEventsCallback implements GraphRequest.Callback {

    // Selects which completion handler the response is forwarded to.
    public final int kind;

    public AppEventsCallback(int i) {
        this.kind = i;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 0 goes to GraphRequest.Companion and kind 1 to AppEventsCAPIManager. Every other
        // value takes the last branch.
        switch (this.kind) {
            case 0:
                GraphRequest.Companion.b(graphResponse);
                return;
            case 1:
                AppEventsCAPIManager.a(graphResponse);
                return;
            default:
                ((ViewIndexer.Companion) null).a(graphResponse);
                return;
        }
    }
}
