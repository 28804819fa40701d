/*
 * Binds one argument to a GraphRequest completion and forwards the response to one of three
 * handlers chosen by kind. The targets are a nested callback through GraphRequest, an
 * InstrumentData report through ExceptionAnalyzer, or a list through ErrorReportHandler.
 */
package app.callbacks2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentCallback implements GraphRequest.Callback {

    // Selects which completion handler the response is forwarded to.
    public final int kind;
    /**
     * Its type depends on kind: a GraphRequest.Callback for 0, InstrumentData for 1 and an
     * ArrayList for any other value. It is cast only when the response arrives.
     */
    public final Object argument;

    public InstrumentCallback(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                GraphRequest.a((GraphRequest.Callback) obj, graphResponse);
                return;
            case 1:
                ExceptionAnalyzer.a((InstrumentData) obj, graphResponse);
                return;
            default:
                ErrorReportHandler.a((ArrayList) obj, graphResponse);
                return;
        }
    }
}
