/*
 * Click listener that hands the captured driver and the tapped view to one of two static handlers
 * on the teams pager view holder, picked by kind.
 */
package app.f1ui;

import android.view.View;

import me.belnovo.m4.model_23.F1Driver;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerVH;

public final class DriverClickListener implements View.OnClickListener{
	
	public final int kind;
	public final F1Driver driver;

	public DriverClickListener( F1Driver driver, int kind){
		this.kind = kind;
		this.driver = driver;
	}

	@Override
	public final void onClick(View v){
		switch( this.kind ){
			case 0:
				F1TeamsPagerVH.onDriverClick( this.driver, v );
				return;
			// Any kind other than 0 takes the secondary handler.
			default:
				F1TeamsPagerVH.onDriverSecondaryClick( this.driver, v );
				return;
		}
	}
}
