/*
 * Value callback that shows a posted value on the captured publication view holder: an Olympic
 * sport for kind 0, or a sport category for any other kind.
 */
package app.publications2;

import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.adapters.PublicationVH;

public final class SportValueCallback implements Utils.ValueCallback{
			
	public final int kind;
	public final PublicationVH viewHolder;

	public SportValueCallback( PublicationVH viewHolder, int kind){
		this.kind = kind;
		this.viewHolder = viewHolder;
	}

	@Override
	public final void post( Object value ){
		switch( kind ){
			case 0:
				// The value is cast to the type that matches the kind, so a mismatched value
				// throws here.
				this.viewHolder.showOlympicSport( (OlympicSport) value );
				return;
			default:
				this.viewHolder.showSportCategory( (SportCategory) value );
				return;
		}
	}
}
