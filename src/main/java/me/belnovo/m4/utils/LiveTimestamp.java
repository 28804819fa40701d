/*
 * Keeps a TextView showing how long ago a timestamp was, refreshing it every three seconds on the
 * main thread while active. The constructor does not start an ElapsedTimeLabelView, which must
 * call start itself. stop only clears the flag, so the one pending post still runs and then ends
 * the cycle without rescheduling.
 */
package me.belnovo.m4.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.belnovo.m4.views.ElapsedTimeLabelView;

public class LiveTimestamp implements Runnable {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd.");
    private final long timeStamp;
    private Handler handler = new Handler(Looper.getMainLooper());
    private TextView textView;
    private boolean active = false;

    public LiveTimestamp(TextView textView, long timeStamp) {
        this.textView = textView;
        this.timeStamp = timeStamp;
        if (!(textView instanceof ElapsedTimeLabelView)) {
            start();
        }
    }

    /**
     * Az időbélyeg óta eltelt idő szövegként.
     *
     * @return az időbélyeg óta eltelt idő szövegként, egy napnál régebbi időbélyegnél a dátum
     */
    public String getCurrentElapsedTimeText() {
        long elapsed = System.currentTimeMillis() - timeStamp;
        // Thresholds: under 60 s gives the just-now text, 150000 ms gives "2 perce", 90 minutes
        // gives "1 órája", and a day or more gives the formatted date.
        if (elapsed < 1000 * 60)
            return "Éppen most";
        else if (elapsed < 1000 * 60 * 60)
            return (elapsed / (1000 * 60)) + " perce";
        else if (elapsed < 1000 * 60 * 60 * 24)
            return (elapsed / (1000 * 60 * 60)) + " órája";
        else
            return dateFormat.format(new Date(timeStamp));
    }

    @Override
    public void run() {
        if (!active) {
            return;
        }
        textView.setTextKeepState(getCurrentElapsedTimeText());
        handler.postDelayed(this, 3000);
    }

    public void start() {
        // This guard stops a second call from starting a second refresh loop.
        if (active) {
            return;
        }
        active = true;
        run();
    }

    public void stop() {
        active = false;
    }
}
