/*
 * Stateless touch listener whose return value tells Android whether the event was consumed.
 */
package app.facebook2;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;

public final class WebDialogTouchListener implements View.OnTouchListener{
	
	
	public WebDialogTouchListener(){}

	@Override
	public final boolean onTouch( View v, MotionEvent event){
		return WebDialog.a( v, event );
	}
}
