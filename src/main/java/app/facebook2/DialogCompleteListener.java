/*
 * Web dialog completion listener that passes the result bundle and any error, along with the
 * captured dialog fragment, to one of two static fragment methods picked by kind.
 */
package app.facebook2;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

public final class DialogCompleteListener implements WebDialog.OnCompleteListener{
	
	public final int kind;
	public final FacebookDialogFragment fragment;

	public DialogCompleteListener( FacebookDialogFragment fragment, int kind){
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onComplete(Bundle bundle, FacebookException e){
		switch( kind){
			case 0:	
				FacebookDialogFragment.b( this.fragment, bundle, e );
				return;
			// Every kind except 0 lands here.
			default:
				FacebookDialogFragment.a( this.fragment, bundle, e );
				return;
		}
	}
}
