/*
 * Inflates a fixed layout into this ConstraintLayout on creation. All three constructors chain to
 * the last one, so the inflation happens exactly once whichever constructor is used.
 */
package me.belnovo.m4.views.euro24;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.belnovo.m4.R;

public class TitleView_Euro24 extends ConstraintLayout {
	public TitleView_Euro24(@NonNull Context context) {
		this(context, null);
	}

	public TitleView_Euro24(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleView_Euro24(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Attaching to this view makes the layout's children direct children of this
		// ConstraintLayout.
		View.inflate(context, R.layout.segment_title_euro_24, this);
	}
}
