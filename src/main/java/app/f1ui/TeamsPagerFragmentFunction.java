/*
 * Kotlin one-argument function bound to a teams pager fragment, where kind picks between looking
 * up a team title and handling a team selection request.
 */
package app.f1ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;

public final class TeamsPagerFragmentFunction implements Function1{
	
	public final int kind;
	public final F1TeamsPagerFragment fragment;

	public TeamsPagerFragmentFunction( F1TeamsPagerFragment fragment, int kind){
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public Object invoke( Object value ){
		switch( kind ){
			case 0:
				// The argument is cast to Integer and unboxed, so a null or non-Integer value
				// throws here.
				return F1TeamsPagerFragment.Companion.getTeamTitle( this.fragment, (int) (Integer) value );
			default:
				F1TeamsPagerFragment.Companion.onRequestedTeamSelected( this.fragment, value );
				// Returns Unit because Function1 requires a result even when nothing is computed.
				return Unit.INSTANCE;
		}
	}
}
