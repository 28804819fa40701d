/*
 * ConstraintLayout that inflates the segment_title_euro_21 layout into itself when constructed.
 */
package me.belnovo.m4.views.euro21;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.belnovo.m4.R;

public class TitleView_Euro21
    extends ConstraintLayout
{
    public TitleView_Euro21(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.segment_title_euro_21, this);
    }
}
