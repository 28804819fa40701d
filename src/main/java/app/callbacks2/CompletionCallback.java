/*
 * Captures four arguments when a GraphRequest callback is built, then passes them with the
 * response to one of three completion handlers chosen by kind. What each slot holds depends on
 * kind. The fields are cast to the handler's parameter types only in onCompleted, so a mismatch
 * appears as a ClassCastException when the response arrives, not at construction.
 */
package app.callbacks2;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushStatistics;
import com.facebook.appevents.SessionEventsState;
import com.facebook.login.DeviceAuthDialog;

import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionCallback implements GraphRequest.Callback {

    // Selects which completion handler the response is forwarded to.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Arguments are stored in the order given. kind comes last in the parameter list but is what
     * picks the handler.
     */
    public CompletionCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                HashSet hashSet = (HashSet) this.thirdArg;
                HashSet hashSet2 = (HashSet) this.fourthArg;
                // For kind 0, firstArg is an AtomicBoolean and the other three slots are HashSets,
                // passed on in slot order.
                AccessTokenManager.d((AtomicBoolean) this.firstArg, (HashSet) this.secondArg, hashSet, hashSet2, graphResponse);
                return;
            case 1:
                // Kind 1 hands over the token/app pair, the request itself, its SessionEventsState
                // and FlushStatistics.
                AppEventQueue.e((AccessTokenAppIdPair) this.firstArg, (GraphRequest) this.secondArg, (SessionEventsState) this.thirdArg, (FlushStatistics) this.fourthArg, graphResponse);
                return;
            default:
                // Any other kind treats firstArg as the DeviceAuthDialog, secondArg as a String
                // and the last two slots as Dates.
                DeviceAuthDialog.g((DeviceAuthDialog) this.firstArg, (String) this.secondArg, (Date) this.thirdArg, (Date) this.fourthArg, graphResponse);
                return;
        }
    }
}
