/*
 * LiveData observer that forwards each change to the captured publication view holder. Kind 0
 * updates the bookmark icon, 1 the visited state and any other kind the breaking news state.
 */
package app.publications2;

import androidx.lifecycle.Observer;

import me.belnovo.m4.model_23.BreakingNews;
import me.belnovo.m4.models.VisitedPublicationModel;
import me.belnovo.m4.views.adapters.PublicationVH;

public final class PublicationObserver implements Observer{
	
	public final int kind;
	public final PublicationVH viewHolder;

	public PublicationObserver( PublicationVH viewHolder, int kind){
		this.kind = kind;
		this.viewHolder = viewHolder;
	}

	@Override
	public final void onChanged( Object value ){
		switch( kind ){
			case 0:
				// The cast must match the kind, so a value of the wrong type throws
				// ClassCastException.
				this.viewHolder.applyBookmarkIcon( (Boolean) value );
				return;
			case 1:
				this.viewHolder.applyVisited( (VisitedPublicationModel) value );
				return;
			default:
				this.viewHolder.applyBreakingNewsState( (BreakingNews) value );
				return;
		}
	}
}
