/*
 * Turns one of thirty static calls into a Runnable. Each instance fixes a kind, a target and an
 * argument; run casts target and argument to the types that kind expects, passes both to the
 * matching static method and discards any result. Kinds 0 to 28 have explicit cases and every
 * other value goes to the default branch.
 */
package app.player;

import android.content.Context;
import android.graphics.Typeface;
import android.webkit.WebView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.Lifecycle;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.jwplayer.c.a.c;
import com.jwplayer.c.j;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdClickEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;
import com.jwplayer.ui.c_2;
import com.jwplayer.ui.i_2;
import com.longtailvideo.jwplayer.player.n;
import com.longtailvideo.jwplayer.vast.tracking.d;

import java.util.HashMap;
import java.util.List;

import me.belnovo.m4.alarm.AlarmReceiver;
import me.belnovo.m4.alarm.EPGReminderNotification;
import me.belnovo.m4.databinding.FragmentF1RootPagerBinding;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

/**
 * Runs one of several deferred calls, chosen by {@code kind}, passing a target and an argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; it is final, so one instance always performs the same call.
     */
    public final int kind;
    /**
     * Cast per kind to the callee's first parameter type; for kind 26 it is a String and for the
     * default branch a Context.
     */
    public final Object target;
    /**
     * Cast per kind to the callee's second parameter type; kinds 17, 20 and 22 pass it as a plain
     * Object, so any type is accepted there.
     */
    public final Object argument;

    /**
     * Parameter order is target, argument, kind. Nothing is validated here; a target or argument
     * that does not match the kind fails with a ClassCastException only when run executes.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so exactly one call runs per invocation.
        switch (this.kind) {
            case 0:
                n.a((n) this.target, (List) this.argument);
                return;
            case 1:
                // Kinds 1, 3 and 15 each take a WebView argument, with different target types.
                com.jwplayer.b.b.b.b((com.jwplayer.b.b.b) this.target, (WebView) this.argument);
                return;
            case 2:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 3:
                j.j((j) this.target, (WebView) this.argument);
                return;
            case 4:
                j.g((j) this.target, (String) this.argument);
                return;
            case 5:
                j.f((j) this.target, (String[]) this.argument);
                return;
            case 6:
                // Kinds 6 to 14 all cast the target to the same type and differ only in the event
                // type of the argument and the method called.
                d.b((d) this.target, (AdCompleteEvent) this.argument);
                return;
            case 7:
                d.d((d) this.target, (AdSkippedEvent) this.argument);
                return;
            case 8:
                d.h((d) this.target, (AdClickEvent) this.argument);
                return;
            case 9:
                d.e((d) this.target, (AdTimeEvent) this.argument);
                return;
            case 10:
                d.g((d) this.target, (MuteEvent) this.argument);
                return;
            case 11:
                d.a((d) this.target, (VolumeEvent) this.argument);
                return;
            case 12:
                d.c((d) this.target, (AdPauseEvent) this.argument);
                return;
            case 13:
                d.f((d) this.target, (AdPlayEvent) this.argument);
                return;
            case 14:
                d.i((d) this.target, (FullscreenEvent) this.argument);
                return;
            case 15:
                c.c((c) this.target, (WebView) this.argument);
                return;
            case 16:
                // An int given to the constructor was autoboxed into the Object field, so the cast
                // to Integer recovers it.
                F1SchedulePagerFragment.scrollToPage((FragmentF1RootPagerBinding) this.target, (Integer) this.argument);
                return;
            case 17:
                AwareObserverSet.runOperation((AwareObserverSet.Operation) this.target, this.argument);
                return;
            case 18:
                Checklist.notifyListener((Checklist.OnCompleteListener) this.target, (HashMap) this.argument);
                return;
            case 19:
                CommandObserver.runOperation((CommandObserver) this.target, (CommandObserver.Operation) this.argument);
                return;
            case 20:
                CoroutineBridge.deliverResult((CoroutineBridge.CoroutineResult) this.target, this.argument);
                return;
            case 21:
                // Kinds 21 and 22 both involve a Utils.ValueCallback, here as the argument and in
                // kind 22 as the target.
                Utils.resolveValue((Utils.ValueProvider) this.target, (Utils.ValueCallback) this.argument);
                return;
            case 22:
                Utils.deliverValue((Utils.ValueCallback) this.target, this.argument);
                return;
            case 23:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target, (FetchedAppSettings) this.argument);
                return;
            case 24:
                DeviceOrientationDelegate.a((DeviceOrientationDelegate) this.target, (Lifecycle) this.argument);
                return;
            case 25:
                SystemUiDelegate.a((SystemUiDelegate) this.target, (Lifecycle) this.argument);
                return;
            case 26:
                // Unlike the other cases, the target here is a String.
                FragmentStrictMode.a((String) this.target, (Violation) this.argument);
                return;
            case 27:
                c_2.a((c_2) this.target, (i_2) this.argument);
                return;
            case 28:
                com.jwplayer.ui.j.a((com.jwplayer.ui.j) this.target, (PlayerConfig) this.argument);
                return;
            // Reached by kind 29 and by any value outside 0 to 28, negatives included, all of
            // which call removeEPGReminder with a Context target.
            default:
                AlarmReceiver.removeEPGReminder((Context) this.target, (EPGReminderNotification) this.argument);
                return;
        }
    }
}
