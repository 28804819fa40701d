/*
 * Wraps one of two no-argument FacebookSdk calls as a Callable so it can run wherever a Callable
 * is accepted. Kind 0 calls h and any other kind calls d.
 */
package app.callbacks2;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class FacebookSdkCallable implements Callable {

    // Selects which FacebookSdk call is made.
    public final int kind;

    public FacebookSdkCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FacebookSdk.h();
            default:
                return FacebookSdk.d();
        }
    }
}
