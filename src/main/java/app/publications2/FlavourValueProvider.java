package app.publications2;

import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.adapters.PublicationListMargins;
import me.belnovo.m4.views.adapters.PublicationVH;

public final class FlavourValueProvider implements Utils.ValueProvider{
			
	public final int kind;
	public final PublicationVH.Flavour flavour;

	public FlavourValueProvider( PublicationVH.Flavour flavour, int kind){
		this.kind = kind;
		this.flavour = flavour;
	}

	@Override
	public final Object provide(){
		// Kind 0 tells whether the captured flavour is the regular list, 1 whether it is not, and
		// any other kind whether it is the regular list of the 22 skins.
		switch( kind ){
			case 0:
				return PublicationListMargins.isRegularList( this.flavour );
			case 1:
				return PublicationListMargins.isNotRegularList( this.flavour );
			default:
				return PublicationListMargins.isRegularListFor22( this.flavour );
		}
	}
}
