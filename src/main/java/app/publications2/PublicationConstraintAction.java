/*
 * Constraint-set action that passes the captured enabled flag, the child id and the constraint set
 * to a layout-specific applyConstraints method. Kind 0 picks the carrousel, 1 FIFA 22, 2 Tokyo 21
 * and any other kind the main drawer.
 */
package app.publications2;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.adapters.PublicationVH_FIFA_22;
import me.belnovo.m4.views.adapters.PublicationVH_TOKYO_21;
import me.belnovo.m4.views.main_drawer.MainDrawer;

public final class PublicationConstraintAction implements ViewUtils.ConstraintSetAction{
	
	public final int kind;
	public final boolean enabled;

	public PublicationConstraintAction( boolean enabled, int kind){
		this.kind = kind;
		this.enabled = enabled;
	}

	@Override
	public final void apply(int i, ConstraintSet cs){
		switch( kind ){
			case 0:	// Carrousel
				PublicationVH.Carrousel_Default.applyConstraints( this.enabled, i, cs );
				return;
			case 1:	// FIFA_22
				PublicationVH_FIFA_22.Main_FIFA_22.applyConstraints( this.enabled, i, cs );
				return;
			case 2:
				PublicationVH_TOKYO_21.Main_TOKYO_21.applyConstraints( this.enabled, i, cs );	// Main_TOKYO_21
				return;
			// Kinds 3 and above, and negative kinds, all fall through to the main drawer.
			default:
				MainDrawer.applyConstraints( this.enabled, i, cs );
				return;
		}
	}
}
