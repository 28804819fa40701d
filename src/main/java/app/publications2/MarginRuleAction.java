/*
 * Serves three callback interfaces from one captured int value. As a Function, kinds 0 to 3 map an
 * Integer to a start, end, top or bottom margin. As an observer-set operation, it notifies a
 * featured-content observer. As a constraint-set action, kind 5 applies main activity constraints.
 */
package app.publications2;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.data.FeaturedContentLoader;
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH;
import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.MarginDecoration;

public final class MarginRuleAction implements Function, AwareObserverSet.Operation, ViewUtils.ConstraintSetAction{
	
	public final int kind;
	public final int value;

	public MarginRuleAction( int value, int kind){
		this.kind = kind;
		this.value = value;
	}

	@Override
	public final Object apply(Object object){
		switch( kind ){
			case 0:
				return MarginDecoration.MarginRule.startMargin( this.value, (Integer) object );
			case 1:
				return MarginDecoration.MarginRule.endMargin( this.value, (Integer) object );
			case 2:
				return MarginDecoration.MarginRule.topMargin( this.value, (Integer) object );
			// Any kind above 2, including 5, produces the bottom margin.
			default:
				return MarginDecoration.MarginRule.bottomMargin( this.value, (Integer) object );
		}
	}

	@Override
	public final void execute( Object observer ){
		FeaturedContentLoader.FeaturedContentInterest.notifyObserver( this.value, (FeaturedContentLoader.FeaturedInterestObserver) observer );
	}

	@Override
	public final void apply( int id, ConstraintSet cs ){
		switch( this.kind ){
			case 5:
				MainActivity.applyConstraints( this.value, id, cs );
				return;
			// Every kind except 5, including margin kinds 0 to 3, reaches the program guide
			// constraints.
			default:
				ProgramGuideItemVH.applyConstraints( this.value, id, cs );
				return;
		}
	}
}
