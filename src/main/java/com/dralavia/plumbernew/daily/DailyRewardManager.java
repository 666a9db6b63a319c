/*
 * Pays a coin reward at most once per calendar day, judging the day from a time fetched over HTTP.
 * checkDailyReward starts a background request, and its completion handler runs on the UI thread.
 * That handler resets per-day puzzle state when the day changes, decides whether the streak
 * continues or breaks, and then calls grantReward. The streak position and the last reward's time
 * and day are kept in one SharedPreferences file.
 */
package com.dralavia.plumbernew.daily;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.dralavia.plumbernew.MainMenu;
import com.dralavia.plumbernew.Wallet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import org.json.JSONObject;

public class DailyRewardManager {

	private int rewardDay;
	private SharedPreferences prefs;
	private Wallet wallet;
	private Context context;
	/**
	 * Coins for each 0-based streak position; index 4 is paid on the fifth day and on every later
	 * day while the streak holds.
	 */
	private static final int rewardAmounts[] = new int[]{10, 25, 50, 75, 100};
	
	private TimeSyncTask timeSyncTask;
	/**
	 * Parsed as milliseconds since the epoch; stays 0 unless a time was parsed, and 0 means no
	 * usable time.
	 */
	private long serverTime; 
	
	public DailyRewardManager(Context context, Wallet wallet){
		rewardDay = 0;
		prefs = context.getSharedPreferences("com.dralavia.plumbernew.preferences", Context.MODE_PRIVATE);
		rewardDay = prefs.getInt("com.dralavia.plumbernew.REWARD_DAY", 0);
		System.out.println("DATE__ "+"currentDay = "+rewardDay);
		this.wallet = wallet;
		this.context = context;
	}
	
	/**
	 * Pays for the current position and reports that same position before advancing it: rewardDay
	 * 2 adds 50 coins, shows index 2 and stores 3. The unchecked cast requires the context to be a
	 * MainMenu.
	 */
	private void grantReward(){
		wallet.loadCoins();
		wallet.addCoins(rewardAmounts[rewardDay]);
		
		((MainMenu)context).startDayOnUi(rewardDay);

		// At index 4 the position is not advanced, so later days keep paying 100 and the index
		// never passes the array.
		if(rewardDay != rewardAmounts.length-1){
			System.out.println("dailyrewardDialog");
			rewardDay++;
			prefs.edit().putInt("com.dralavia.plumbernew.REWARD_DAY", rewardDay).apply();
		}
	}
	
	public void checkDailyReward(){
		timeSyncTask = new TimeSyncTask();
		timeSyncTask.execute();
	}
	private class TimeSyncTask extends AsyncTask<Void, Void, Void>{
		@SuppressWarnings("resource")
		@Override
		protected Void doInBackground(Void... params) {
			BufferedReader br = null;
			OutputStream os = null;
			try {
				URL url = new URL("http://www.timeserver.example/php/time.php");
				HttpURLConnection conn = (HttpURLConnection)url.openConnection();
				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.setRequestMethod("GET");

				conn.setConnectTimeout(1000);
				JSONObject jsonObject = new JSONObject();
				byte[] outputInBytes = jsonObject.toString().getBytes("UTF-8");
				os = conn.getOutputStream();
				os.write(outputInBytes);
				br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				try {
					// Only the first response line is parsed, as a JSON object with a numeric time
					// field; any failure leaves serverTime as it was.
					jsonObject = new JSONObject(br.readLine());
					serverTime = jsonObject.getLong("time");
					Log.d("TIME_LOCAL", "from server: " + serverTime);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				// Failures are logged and swallowed so that onPostExecute still runs.
				e.printStackTrace();
			} finally {
				if (os != null) {
					try {
						os.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (br != null) {
					try {
						br.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(serverTime == 0){
					Log.d("TIME_LOCAL", "local: " + serverTime);
				}
			}
			return null; 
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// With no server time, neither the daily reset nor a reward happens.
			if(serverTime == 0)
				return;
			Calendar today = Calendar.getInstance();
			today.setTimeInMillis(serverTime);
			// Day of year in the device's default time zone; the comparisons below ignore the
			// year.
			long serverDayOfYear= today.get(Calendar.DAY_OF_YEAR);
			int serverDay = (int)(serverDayOfYear);
			int storedDay = prefs.getInt("com.dralavia.plumbernew.DAILY_DAYS_BETWEEN", -1);
			if(context instanceof MainMenu)
				((MainMenu)context).showPromptOnUi(serverDay);
			// Runs once per new day: clears daily level states and completion flags, then stores
			// the day so the check does not fire again.
			if(serverDay != storedDay){
				prefs.edit().remove("com.dralavia.plumbernew.DAILY_LEVELS_STATES_PREF")
					.remove("com.dralavia.plumbernew.DAILY_PUZZLES_COMPLETE")
					.putInt("com.dralavia.plumbernew.DAILY_DAYS_BETWEEN", serverDay).apply();
				if(context instanceof MainMenu)
					((MainMenu)context).resetDailyOffer();
			}
			
			long lastRewardTime = prefs.getLong("com.dralavia.plumbernew.LAST_REWARD_TIME", 0);
			boolean notRewardedToday = false;
			
			int consecutiveDay = 0;
			Calendar previousDate = Calendar.getInstance();
			previousDate.setTimeInMillis(lastRewardTime);
			int lastRewardDay = previousDate.get(Calendar.DAY_OF_YEAR);
			
			int lastAwardDayOfYear = prefs.getInt("com.dralavia.plumbernew.DAILY_LAST_REWARD_DAY", -1);
			
			// Both keys are written together; if either is absent, this is the first reward and
			// the else branch pays it.
			if((lastRewardTime != 0) && (lastAwardDayOfYear != -1)){
				// days between the server date and the date of the last reward
				int difference = (int) serverDayOfYear - lastRewardDay;
				
				// The streak continues when the difference is exactly 1 or its size is at least
				// 364, which covers day 1 following day 365 (difference -364). Any other gap above
				// 1 breaks the streak, and a difference of 0 or -1 returns without paying.
				if(!((difference != 1) && (Math.abs(difference) < 364))){
					notRewardedToday = (lastAwardDayOfYear != serverDayOfYear);
					consecutiveDay = 1;
				}else if(Math.abs(difference) > 1)
					notRewardedToday = false;
				else
					return;
				if(consecutiveDay == 1 && notRewardedToday){
					
					prefs.edit()
					.putLong("com.dralavia.plumbernew.LAST_REWARD_TIME", serverTime)
					.putInt("com.dralavia.plumbernew.DAILY_LAST_REWARD_DAY", (int)(serverDayOfYear))
					.apply(); 
					grantReward();
				}else if(consecutiveDay == 0){
					
					// For a broken streak the position is reset in memory and in preferences
					// before paying, so the 10-coin amount is granted.
					rewardDay = 0;
					prefs.edit()
					.putLong("com.dralavia.plumbernew.LAST_REWARD_TIME", serverTime)
					.putInt("com.dralavia.plumbernew.DAILY_LAST_REWARD_DAY", (int)(serverDayOfYear))
					.putInt("com.dralavia.plumbernew.REWARD_DAY", 0)
					.apply();
					grantReward();
				}
				
			}
			else{
				prefs.edit()
				.putLong("com.dralavia.plumbernew.LAST_REWARD_TIME", serverTime)
				.putInt("com.dralavia.plumbernew.DAILY_LAST_REWARD_DAY", (int)(serverDayOfYear))
				.apply();
				grantReward();
			}
		}
	}
}
