package app.publications2;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH_BEIJING_22;

public final class BeijingConstraintAction implements ViewUtils.ConstraintSetAction{
						
	public final int kind;
	public final PublicationVH_BEIJING_22.Main_BEIJING_22 layout;

	public BeijingConstraintAction( PublicationVH_BEIJING_22.Main_BEIJING_22 layout, int kind){
		this.kind = kind;
		this.layout = layout;
	}

	@Override
	public final void apply( int childId, ConstraintSet set ){
		// Kind 0 applies the layout's visited ratio and any other kind its plain ratio, to the same
		// child id and set.
		switch( kind ){
			case 0:
				this.layout.applyVisitedRatio( childId, set );
				return;
			default:
				this.layout.applyRatio( childId, set );
				return;
		}
	}
}
