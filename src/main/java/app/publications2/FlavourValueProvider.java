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
		// Kind 0 gives the space size, 1 the gutter size and any other kind the content size for
		// the captured flavour.
		switch( kind ){
			case 0:
				return PublicationListMargins.spaceSize( this.flavour );
			case 1:
				return PublicationListMargins.gutterSize( this.flavour );
			default:
				return PublicationListMargins.contentSize( this.flavour );
		}
	}
}
