/*
 * Title bar view that inflates a layout chosen by a theme attribute into itself and binds its
 * title text view. setTitle shows the given title without leading or trailing whitespace.
 */
package me.belnovo.m4.page_video_player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public class VideoTitleSegment extends ConstraintLayout {
    /**
     * Filled by ButterKnife.bind in the constructor.
     */
    @BindView(R.id.tv_title) TextView tvTitle;

    //---------------------------------------------------------------------------------------------

    public VideoTitleSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTitleSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated into this view before binding, or the bind finds no
        // tv_title.
        View.inflate(context, ViewUtils.resIdFromAttr(context, R.attr.video_title_bar_layout), this);
        ButterKnife.bind(this);
    }

    //---------------------------------------------------------------------------------------------

    public void setTitle(String title) {
        // title must not be null. Trimming turns "  Match \n" into "Match".
        tvTitle.setText(title.trim());
    }

    //---------------------------------------------------------------------------------------------
}
