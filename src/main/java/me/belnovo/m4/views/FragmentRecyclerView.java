/*
 * Lets a RecyclerView pass gestures that run across its scroll axis to its children. A down event
 * records the start point and resets the shared flag, and each move recomputes the flag from the
 * larger displacement. While the flag is set, both interception and the view's own touch handling
 * decline. The scroll axis comes from a LinearLayoutManager and defaults to vertical for any other
 * or missing manager. Detaching from the window drops the adapter, so it must be set again after
 * reattaching.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentRecyclerView extends RecyclerView {

	private float startX;
	private float startY;

	private boolean isChildHandlingTouch;

	public FragmentRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FragmentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		addOnAttachStateChangeListener(onAttachStateChangeListener);
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
		boolean result = false;
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = e.getX();
				startY = e.getY();

				isChildHandlingTouch = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Deltas are measured from the down point, not from the previous move; for
				// example, a vertical list moved 30 px sideways and 10 px down sets the flag
				// because 30 > 10.
				final float deltaX = Math.abs(e.getX() - startX);
				final float deltaY = Math.abs(e.getY() - startY);

				// gestures across the scroll direction are left to the children
				isChildHandlingTouch = getOrientation() == LinearLayoutManager.VERTICAL ? deltaX > deltaY : deltaY > deltaX;
				break;
		}

		result = !isChildHandlingTouch && super.onInterceptTouchEvent(e);

		return result;
	}

	@Override
	public boolean onTouchEvent(@NonNull MotionEvent e) {
		return !isChildHandlingTouch && super.onTouchEvent(e);
	}

	private int getOrientation() {
		final LayoutManager layoutManager = getLayoutManager();
		return layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).getOrientation() : LinearLayoutManager.VERTICAL;
	}

	private final OnAttachStateChangeListener onAttachStateChangeListener = new OnAttachStateChangeListener() {
		@Override
		public void onViewAttachedToWindow(View v) {
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
			setAdapter(null);
		}
	};
}
