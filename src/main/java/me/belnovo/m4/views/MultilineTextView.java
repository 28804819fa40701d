package me.belnovo.m4.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows as many whole lines as fit in its height, ending the last one with an
 * ellipsis. The count follows size changes; call {@link #updateLineCount} after changing the text
 * size or padding.
 */
public class MultilineTextView extends AppCompatTextView {

    public MultilineTextView(@NonNull Context context) {
        this(context, null);
    }

    public MultilineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MultilineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Sets maxLines to the number of lines that fit in the current height (at least 1). Before
     * the first layout (height 0) nothing changes.
     */
    public void updateLineCount() {
        final int available = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        final int lineHeight = getLineHeight();
        if (available <= 0 || lineHeight <= 0) {
            return;
        }
        final int lines = Math.max(1, available / lineHeight);
        if (getMaxLines() != lines) {
            setMaxLines(lines);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h != oldh) {
            post(this::updateLineCount);
        }
    }
}
