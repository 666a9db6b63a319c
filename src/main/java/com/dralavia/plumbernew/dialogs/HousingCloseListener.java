/*
 * Logs a housing_close event when analytics is set, then dismisses the owning dialog. An
 * IllegalStateException from either step is ignored.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;

class HousingCloseListener implements View.OnClickListener{
	final HousingDialog owner;
	
	HousingCloseListener(HousingDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		try{
		if(owner.analytics != null)
			owner.analytics.logEvent("housing_close", null);
		owner.dismiss();
		}
		catch(IllegalStateException e){
			
		}
		
		
	}
}
