/*
 * Kotlin one-argument function bound to a teams pager mediator, where kind 0 handles a page
 * change, 1 handles loaded items and any other kind handles a page selection.
 */
package app.f1ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_f1_teams.F1TeamsPagerMediator;

public final class TeamsPagerMediatorFunction implements Function1{
	
	public final int kind;
	public final F1TeamsPagerMediator mediator;

	public TeamsPagerMediatorFunction( F1TeamsPagerMediator mediator, int kind){
		this.kind = kind;
		this.mediator = mediator;
	}

	@Override
	public Object invoke( Object object ){
		switch( kind ){
			case 0:
				// Kinds 0 and 2 cast their argument to Integer and kind 1 casts it to List, so a
				// mismatched argument type throws ClassCastException.
				return F1TeamsPagerMediator.onPageChanged( this.mediator, (Integer) object );
			case 1:
				return F1TeamsPagerMediator.onItemsLoaded( this.mediator, (List) object );
			default:
				return F1TeamsPagerMediator.onPageSelected( this.mediator, (Integer) object );
		}
	}
}
