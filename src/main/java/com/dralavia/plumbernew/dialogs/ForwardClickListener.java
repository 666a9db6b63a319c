/*
 * Forwards a click to the owner's installButton, so that button's own handler runs.
 */
package com.dralavia.plumbernew.dialogs;

import android.view.View;

class ForwardClickListener implements View.OnClickListener{
	final HousingDialog owner;
	
	ForwardClickListener(HousingDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.installButton.callOnClick();
	}
}
