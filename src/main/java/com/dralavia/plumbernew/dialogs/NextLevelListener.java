/*
 * In training, finishes the activity and starts PlumberGamePlay at the next level number in the
 * simple group. Otherwise it tells the current PlumberGamePlay to go to its next level. In both
 * cases the dialog is dismissed afterwards.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dralavia.plumbernew.PlumberGamePlay;

final class NextLevelListener implements View.OnClickListener{
	final boolean isTraining;
	final Activity activity;
	final int levelNumber;
	final Dialog dialog;
	
	NextLevelListener(boolean isTraining, Activity activity, int levelNumber, Dialog dialog){
		this.isTraining = isTraining;
		this.activity = activity;
		this.levelNumber = levelNumber;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		
		if(isTraining){
			// Finishing before startActivity leaves the new level screen in place of the training
			// one.
			activity.finish();
			Intent nextTrainingLevelIntent = new Intent(activity, PlumberGamePlay.class);
			nextTrainingLevelIntent.putExtra("com.dralavia.plumbernew.levelnum", levelNumber + 1);
			nextTrainingLevelIntent.putExtra("com.dralavia.plumbernew.levelgroup", "simple");
			activity.startActivity(nextTrainingLevelIntent);
		}
		else
			((PlumberGamePlay) activity).goToNextLevel();
		
		dialog.dismiss();
	}
	
}
