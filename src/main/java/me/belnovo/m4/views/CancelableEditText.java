package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CancelableEditText extends AppCompatEditText {

    private Listener listener;

    public CancelableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The back key is seen here before the IME consumes it. Only the key up action notifies the
     * listener, so it fires once per press. setListener must be called before the first back
     * press. The event still goes to super afterwards.
     */
    @Override
    public boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            listener.softKeyboardClosed();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * {@code listener} notifies the change on the editing state of the component
     */
    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void softKeyboardClosed();
    }
}
