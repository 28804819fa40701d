/*
 * Completion callback for a Graph API request that hands the response, together with a stored
 * list, to one of two instrument handlers chosen by mode.
 */
package eldatix;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class GraphCallback implements GraphRequest.Callback {
    public final int mode;
    /**
     * Passed unchanged to the handler along with the response; this class neither reads nor alters
     * it.
     */
    public final List items;

    public GraphCallback(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        int mode = this.mode;
        List list = this.items;
        // Mode 0 goes to ANRHandler and every other mode to the CrashHandler companion path.
        switch (mode) {
            case 0:
                ANRHandler.b(list, graphResponse);
                return;
            default:
                CrashHandler.Companion companion = (CrashHandler.Companion) null;
                companion.a(list, graphResponse);
                return;
        }
    }
}
