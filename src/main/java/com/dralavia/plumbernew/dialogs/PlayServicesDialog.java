/*
 * Shows a fixed-size, title-less dialog whose sign-in button drawable and title text follow
 * GameConfig.signedIn, which onCreateDialog and onResume refresh from the API client's h(). One
 * client field, fetched from MyApplication in onCreateDialog and again in onStart, is shared by
 * the lifecycle methods, startSignIn and the result handling. Sign-in runs as an activity started
 * with request code 9001, and onActivityResult passes its result to handleSignInResult to set the
 * flag, button and greeting. Connection callbacks mostly log; onConnected swaps the drawable and
 * onConnectionFailed may clear the flag.
 */
package com.dralavia.plumbernew.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.dralavia.plumbernew.AchievementsManager;
import com.dralavia.plumbernew.GameConfig;
import com.dralavia.plumbernew.LevelProgress;
import com.dralavia.plumbernew.MyApplication;
import com.dralavia.plumbernew.R;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

/**
 * Dialog with sign-in, leaderboard and achievements buttons. It is registered as a connection
 * callback holder and keeps GameConfig.signedIn up to date.
 */
public class PlayServicesDialog extends DialogFragment implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {
	
	/**
	 * Set only by handleSignInResult from result.a().getDisplayName(), and formatted into the
	 * hello text; until then the greeting uses its initial value.
	 */
	private String userName = "";
	TextView titleView;
	Button signInButton; 
	/**
	 * Reassigned in onCreateDialog and onStart; onResume, onDestroy, startSignIn and the 9002
	 * result branch read it.
	 */
	GoogleApiClient apiClient;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		

		View view = getActivity().getLayoutInflater().inflate(R.layout.playservices_dialog, null);
		final Dialog dialog = new Dialog(getActivity());
		
		//Remove Title Bar
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//sets view to be the content of the dialog
		dialog.setContentView(view);
		
		//Remove dialog background
		ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
		dialogColor.setAlpha(255);
		
		dialog.getWindow().setBackgroundDrawable(dialogColor);
		// Both sides come from screen width, so the window keeps a 3:2 shape in either
		// orientation; layoutViews repeats both values and must stay in step.
		int width = ScreenUtil.widthPercentStrict(90);
		// Height is 60% of width, the value layoutViews sizes its rows from (1/4 + 1/3 + 1/3).
		int height = ScreenUtil.widthPercentStrict(60);
		//dialog window size
		dialog.getWindow().setLayout(width, height);
		
		Rect displayRectangle = new Rect();
		Window window = getActivity().getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
		//Close Button
		view.findViewById(R.id.closeButton).setOnClickListener(new DialogDismissListener(this, dialog));
				
		dialog.setCancelable(false);
		titleView = (TextView) view.findViewById(R.id.titleTextView);
		
		// titleView must be assigned before this call, because layoutViews sets its text size and
		// colour.
		layoutViews(view);
		
		apiClient = MyApplication.getGoogleApiClient(getActivity());
		if (apiClient != null)
			apiClient.c();
		
		//Sign in Button
		signInButton = (Button) view.findViewById(R.id.signInButton);
		
		// Overwrites GameConfig.signedIn with the client state before the button is chosen.
		if (apiClient != null)
			GameConfig.signedIn = apiClient.h();
		
		// If apiClient is null and signedIn is false, the second operand dereferences null and
		// throws.
		if (GameConfig.signedIn || (apiClient.h() && apiClient.b(Games.f))) {
				signInButton.setBackgroundResource(R.drawable.sign_out_button);
				titleView.setText(String.format(getString(R.string.playservices_hello_text),
					userName));
		} else {
			signInButton.setBackgroundResource(R.drawable.sign_in_button);
			titleView.setText(getString(R.string.playservices_singin_text));
		}

		// Only the flag decides this, and the new AchievementsManager is not kept in any field.
		if (GameConfig.signedIn) {
			new AchievementsManager(getActivity(), true);
		}
		
		signInButton.setOnClickListener(new SignInClickListener(this));
		
		//Leaderboard button
		view.findViewById(R.id.leaderboardButton).setOnClickListener(new LeaderboardClickListener(this));
		//Achievements button
		view.findViewById(R.id.achievementsButton).setOnClickListener(new AchievementsClickListener(this));
		
		return dialog;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Acts on the latest client stored by onCreateDialog or onStart; the host activity is cast
		// to b.i.a.k, so any other activity type throws ClassCastException.
		apiClient.a((b.i.a.k) getActivity());
		apiClient.d();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		MyApplication.getGoogleApiClient(getActivity()).c();
		if (apiClient != null) {
			GameConfig.signedIn = apiClient.h();
			// signedIn was just set from h(), so the right-hand test only matters if h() answers
			// differently on its second call; otherwise the branch follows the flag.
			if (GameConfig.signedIn || (apiClient.h() && apiClient.b(Games.f))) {
					signInButton.setBackgroundResource(R.drawable.sign_out_button);
					titleView.setText(String.format(getString(R.string.playservices_hello_text),
						userName));
			} else {
				signInButton.setBackgroundResource(R.drawable.sign_in_button);
				titleView.setText(getString(R.string.playservices_singin_text));
			}
		}
	}		
	
	@Override
	public void onStart() {
		super.onStart();
		apiClient = MyApplication.getGoogleApiClient(this.getActivity());
		
		apiClient.c();
		System.out.println("LEADER BOARD not connected");
	}
	
	private void layoutViews(View view) {
		//Set all sizes
		int width = ScreenUtil.widthPercentStrict(90);
		// Must equal the window size from onCreateDialog; a 600 px height gives the title row 150
		// and the other two rows 200 each, 550 in all.
		int height = ScreenUtil.widthPercentStrict(60);
		
		// Each row takes a third of this as its left and right margin, so 30 px gives 10 px per
		// side.
		int margin = ScreenUtil.diagonalPercent(3);
		
		// These casts need the title, buttons, bottom, close and sign-in views to sit in a
		// RelativeLayout; another parent type throws ClassCastException.
		LayoutParams params;
		
		//Title Layout
		params = (LayoutParams)view.findViewById(R.id.titleLayout).getLayoutParams();
		params.height = height / 4;
		params.setMargins(margin / 3, 0, margin / 3, 0);
		
		//Buttons Layout
		params = (LayoutParams)view.findViewById(R.id.buttonsLayout).getLayoutParams();
		params.height = height / 3;
		params.setMargins(margin / 3, 0, margin / 3, 0);
		
		//Bottom Layout
		params = (LayoutParams)view.findViewById(R.id.bottomLayout).getLayoutParams();
		params.height = height / 3;
		params.setMargins(margin / 3, 0, margin / 3, 0);
		
		//Close Button
		int closeButtonSize = ScreenUtil.widthPercent(10);
		params = (LayoutParams)view.findViewById(R.id.closeButton).getLayoutParams();
		params.width = closeButtonSize;
		params.height = closeButtonSize;
		
		//Buttons
		int buttonSize = ScreenUtil.widthPercent(18);
		int remainedSpace = width - (2 * buttonSize);
		// Each button gets this margin on both sides, so four margins fill the space left over:
		// width 900 and buttonSize 180 leave 540, giving 135 each and 2*180 + 4*135 = 900. Integer
		// division can drop up to 3 px.
		int buttonsMargin = remainedSpace / 4;
		
		LinearLayout.LayoutParams achievementsButtonParams;
		achievementsButtonParams = (LinearLayout.LayoutParams)view.findViewById(R.id.achievementsButton).getLayoutParams();
		LinearLayout.LayoutParams leaderboardButtonParams;
		leaderboardButtonParams = (LinearLayout.LayoutParams)view.findViewById(R.id.leaderboardButton).getLayoutParams();
		achievementsButtonParams.width = buttonSize;
		achievementsButtonParams.height = buttonSize;
		leaderboardButtonParams.width = buttonSize;
		leaderboardButtonParams.height = buttonSize;
		
		achievementsButtonParams.leftMargin = buttonsMargin;
		achievementsButtonParams.rightMargin = buttonsMargin;
		leaderboardButtonParams.leftMargin = buttonsMargin;
		leaderboardButtonParams.rightMargin = buttonsMargin;
		
		//Sign in button
		params = (LayoutParams)view.findViewById(R.id.signInButton).getLayoutParams();
		params.height = ScreenUtil.widthPercent(12);
		params.width = ScreenUtil.widthPercentStrict(30);
		titleView.setTextSize(ScreenUtil.diagonalScale(getActivity().getWindowManager(), 20));
		
		titleView.setTextColor(Color.BLACK);
	}
	
	/**
	 * Request code 9001 is the one onActivityResult matches; because the fragment starts the
	 * activity, the result comes back to this fragment.
	 */
	final void startSignIn() {
		startActivityForResult(
			c.b.b.b.a.a.a_2.j.a(apiClient),
			9001
		);
	}
	/**
	 * A null result or a false b() only logs, leaving the flag, button and title as they were. On
	 * success the title changes only when result.a() is non-null.
	 */
	private void handleSignInResult(GoogleSignInResult result) {
		if (result != null && result.b()) {
			// Signed in successfully, show authenticated UI.
			GameConfig.signedIn = true;
			signInButton.setBackgroundResource(R.drawable.sign_out_button);
			new AchievementsManager(getActivity().getApplicationContext(), true);
			if (result.a() != null) {
				userName = result.a().getDisplayName();
				titleView.setText(String.format(
					getString(R.string.playservices_hello_text),
					userName
				));
			}
			
			Log.i("APIS", "Successed sign in");
			result.a();
		} else {
			Log.i("APIS", "Failed sign in");
		}
		
	}
	
	/**
	 * Does nothing when Games.m is null or the fragment is detached; otherwise it passes a freshly
	 * fetched client, the points_leaderboard string and the current LevelProgress points to
	 * Games.m.a.
	 */
	public void submitScore() {
		if (Games.m != null && getActivity() != null) {
			Games.m
				.a(
					MyApplication.getGoogleApiClient(getActivity()),
					getString(R.string.points_leaderboard),
					LevelProgress.getInstance(getActivity().getApplicationContext())
						.getPoints()
				);
		}
	}
	
	@Override
	public void onConnected(Bundle arg0) {
		System.out.println("LEADER BOARD connected");
		// Only the drawable changes; GameConfig.signedIn and the title wait for onResume or a
		// sign-in result.
		signInButton.setBackgroundResource(R.drawable.sign_out_button);
	}
	
	
	@Override
	public void onConnectionFailed(ConnectionResult arg0) {
		System.out.println("LEADER BOARD connection failed");
		// Error code 17 starts the sign-in flow again
		if (arg0.H() == 17) {
			startSignIn();
		} else {
			// Any other code clears the flag without touching the button or title.
			GameConfig.signedIn = false;
		}
	}
	
	@Override
	public void onConnectionSuspended(int arg0) {
		System.out.println("LEADER BOARD suspended");
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		System.out.println("playservices dialog onactivityresult");
		// 9001: sign-in request started by startSignIn()
		if (requestCode == 9001) {
			GoogleSignInResult result = c.b.b.b.a.a.a_2.j.a(intent);
			handleSignInResult(result);
		}
		// For 9002, only result code 10001 is acted on; every other result code is ignored.
		if (requestCode == 9002) {
			if (resultCode == 10001) {
				apiClient.d();
				Log.i("APIS", "LEADERBOARD resul code " + resultCode);
			}
		}
	}
}
