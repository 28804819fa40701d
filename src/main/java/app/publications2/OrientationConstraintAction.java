/*
 * Constraint-set action that applies orientation-dependent constraints for a child id, using the
 * captured screen orientation. Kind 0 targets the default publication layout, and every other kind
 * targets the FIFA 22 layout.
 */
package app.publications2;

import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.adapters.PublicationVH_FIFA_22;

public final class OrientationConstraintAction implements ViewUtils.ConstraintSetAction{
						
	public final int kind;
	public final ScreenOrientation orientation;

	public OrientationConstraintAction( ScreenOrientation orientation, int kind){
		this.kind = kind;
		this.orientation = orientation;
	}

	@Override
	public final void apply( int childId, ConstraintSet set ){
		switch( kind ){
			case 0:	// Main_Default
				PublicationVH.Main_Default.applyOrientationConstraints( this.orientation, childId, set );
				return;
			// Any nonzero kind, including unexpected values, falls through to the FIFA 22 layout.
			default:
				PublicationVH_FIFA_22.Main_FIFA_22.applyOrientationConstraints( this.orientation, childId, set );	// Main_FIFA
				return;
		}
	}
}
