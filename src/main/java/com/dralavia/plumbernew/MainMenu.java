/*
 * MainMenu is the main menu activity. In onCreate it builds the ad consent and ad request, sets up
 * remote config (falling back to values saved in preferences), grants a 40-coin bonus when opened
 * from the notification at most once a day, wires each button to a listener class, and sizes the
 * views from the screen dimensions. onStart schedules the next reward notification and starts the
 * daily offer animation. onResume shows a deferred reward dialog, and onStop saves the offer
 * countdown. One preferences file, "com.dralavia.plumbernew.preferences", holds every persisted
 * value. layoutViews has to run in onCreate before onStart, because it assigns the animation view
 * that onStart uses.
 */
package com.dralavia.plumbernew;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.DialogFragment;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dralavia.plumbernew.billing.BillingManager;
import com.dralavia.plumbernew.daily.DailyRewardManager;
import com.dralavia.plumbernew.daily.DailyRewardsCallback;
import com.dralavia.plumbernew.dialogs.InstallRewardDialog;
import com.dralavia.plumbernew.housing_ad.Marker;
import com.dralavia.plumbernew.housing_ad.ScreenUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Of the interface callbacks, only onAdsRemoved and onPurchaseHandled appear in this class, and
 * onAdsRemoved has an empty body.
 */
public class MainMenu extends b.i.a.k implements Marker, DailyRewardsCallback, LevelListener
{
   private Button playButton;
   Button dailyPuzzlesButton;
   private Button helpButton;
   private Button moreGamesButton;
   private Button rateButton;
   private Button playServicesButton;
   private Button fbButton;
   private ImageView logoImageView;
   private ImageView newGameIconImage;
   private RelativeLayout newGameLayout, dailyOfferLayout;
   public static boolean isLoaded;
   private SharedPreferences preferences;
   private AdView adView;
   private ImageView dailyAnimImageView;
   private Button settingsButton;
   /**
    * Seconds left on the daily offer. resetDailyOffer reloads it from GameConfig.saleDelaySeconds,
    * and onStop saves it under DAILY_OFFER_SECONDS.
    */
   private long dailyOfferSeconds;
   TextView dailyTimerText;
   private Timer dailyTimer;
   com.google.android.gms.ads.AdRequest adConfig;
   /**
    * showRewardDialog is consumed once by the next onResume. resumeHandled is reset at the end of
    * every onResume. dialogShowing is cleared by clearDialogShowing. adsUnavailable is set when
    * maybeShowHousingAd stops because ads are disabled.
    */
   boolean showRewardDialog = false, housingPending = false,  adsUnavailable = false, resumeHandled = false, dialogShowing = false;
   /**
    * Passed to the rewards dialog as its "currentDay" argument.
    */
   int currentDay = 0;
   /**
    * Dismissed by onPurchaseHandled, but only while it is attached.
    */
   com.dralavia.plumbernew.dialogs.DailyOfferDialog promptDialog;
   com.google.firebase.remoteconfig.g_2 remoteConfig;
   com.facebook.CallbackManager callbackManager; //facebook
   FirebaseAnalytics analytics;

    /**
     * Assigns four GameConfig fields from remoteConfig using the keys shown, then saves the same
     * four values as a JSON map in preferences. loadDefaultValues can then restore them on a later
     * launch where remote config setup throws.
     */
    final void changeValues() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        GameConfig.bigAdFrequency = remoteConfig.a("big_ad_frequency");
        GameConfig.saleDelaySeconds = remoteConfig.a("remote_sale_delay_duration_android");
        com.dralavia.plumbernew.housing_ad.GameConfig.defaultScale = remoteConfig.a("housing_rate_by_days_tag_android");
        com.dralavia.plumbernew.housing_ad.GameConfig.maxScale = remoteConfig.a("housing_rate_by_levels_tag_android");

        System.out.println("REMOTE_CONFIG__ changeValues()" + GameConfig.bigAdFrequency);
        Map <String, Object> map= new HashMap<>();
        map.put("big_ad_frequency", GameConfig.bigAdFrequency);
        map.put("remote_sale_delay_duration_android", GameConfig.saleDelaySeconds);
        map.put("housing_rate_by_days_tag_android", com.dralavia.plumbernew.housing_ad.GameConfig.defaultScale);
        map.put("housing_rate_by_levels_tag_android", com.dralavia.plumbernew.housing_ad.GameConfig.maxScale);

        gson.toJson(map);
        // Stored under DEFAULT_VALUES_PREFERENCES, the key that loadDefaultValues checks before it
        // parses anything.
        getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE).edit()
                .putString("com.dralavia.plumbernew.DEFAULT_VALUES_PREFERENCES", gson.toJson(map))
                .apply();
    }

   /**
    * Feeds the display's pixel width and height to ScreenUtil, which every size calculation in
    * layoutViews reads. It runs again on each onResume so the stored size stays current.
    */
   private void updateScreenSize() {
       DisplayMetrics dm = new DisplayMetrics();
       getWindowManager().getDefaultDisplay().getMetrics(dm);
       ScreenUtil.setScreenSize(dm.widthPixels, dm.heightPixels);
   }
   /**
    * Restores the four config values saved by changeValues. It returns without changing anything
    * when nothing was saved, and it leaves the current value in place for any key the saved map
    * lacks.
    */
   final void loadDefaultValues(){
       com.google.gson.Gson gson= new com.google.gson.Gson();
       SharedPreferences preferences= getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE);

       if(preferences.contains("com.dralavia.plumbernew.DEFAULT_VALUES_PREFERENCES") == false)
           return;

       // Parsed into a Map of String to Object, so Gson gives JSON numbers back as Double. That is
       // why each value below is cast to Double and then converted with longValue; for example, a
       // saved 3 comes back as 3.0 and becomes 3L.
       Map<String, Object> defaultValues= gson.fromJson(preferences.getString("com.dralavia.plumbernew.DEFAULT_VALUES_PREFERENCES", ""), new MenuTypeToken(this).getType());

       if(defaultValues.get("big_ad_frequency") != null)
           GameConfig.bigAdFrequency= ((Double)defaultValues.get("big_ad_frequency")).longValue();
       if(defaultValues.get("remote_sale_delay_duration_android")!= null)
           GameConfig.saleDelaySeconds = ((Double)defaultValues.get("remote_sale_delay_duration_android")).longValue();
       if(defaultValues.get("housing_rate_by_days_tag_android")!= null)
           com.dralavia.plumbernew.housing_ad.GameConfig.defaultScale= ((Double)defaultValues.get("housing_rate_by_days_tag_android")).longValue();
       if(defaultValues.get("housing_rate_by_levels_tag_android")!= null)
           com.dralavia.plumbernew.housing_ad.GameConfig.maxScale= ((Double)defaultValues.get("housing_rate_by_levels_tag_android")).longValue();

   }
   /**
    * Shows the daily rewards dialog with setCancelable(false), so pressing back or tapping outside
    * cannot dismiss it. It is tagged "rewardDialog" and given currentDay as an argument.
    */
   final void showRewardDialogNow() {
       DialogFragment dialog = new com.dralavia.plumbernew.daily.DailyRewardsDialog();
       dialog.setCancelable(false);
       dialog.show(getFragmentManager(), "rewardDialog");

       Bundle args  = new Bundle();
       args.putInt("currentDay", currentDay);
       dialog.setArguments(args);}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the Facebook CallbackManager so that its flows
        // receive their results. callbackManager is created later in onCreate, before any result
        // can arrive.
        callbackManager.onActivityResult(requestCode, resultCode, data); //facebook
    }

    @Override
   public void onBackPressed()
   {
      super.onBackPressed();
   }

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
       super.onCreate(savedInstanceState);

       setContentView(R.layout.main_menu_layout);

       // Consent information is requested and the ad request is built here, before the banner ad
       // loads further down in onCreate.
       AdConsentManager adConsentManager= new AdConsentManager(this);
       adConsentManager.requestConsentInfo();
       adConfig= AdConsentManager.buildAdRequest(this);
       com.google.android.gms.ads.h.a(this, getString(R.string.admob_app_id));
       new BillingManager(this);
       analytics = FirebaseAnalytics.getInstance(getApplicationContext());
       // This one wallet is used both by the notification bonus below and by DailyRewardManager at
       // the end of onCreate.
       Wallet wallet= new Wallet("com.dralavia.plumbernew", getApplicationContext(), 150);
       Intent mIntent= getIntent();
       boolean fromNotification=mIntent.getBooleanExtra("com.dralavia.plumbernew.isfromnotification",false);
       Log.i("Notification : ", "fromNotification = " + fromNotification);
       preferences= getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE);

       // FIREBASE REMOTE CONFIG

       try{
           // Sets up remote config and its XML defaults. If setup throws IllegalStateException,
           // the catch falls back to the values saved earlier by changeValues.
           remoteConfig= com.google.firebase.remoteconfig.g_2.f();
           com.google.firebase.remoteconfig.o.a_2 builder= new com.google.firebase.remoteconfig.o.a_2();
           builder.a(false);
           com.google.firebase.remoteconfig.o settings= builder.a();
           remoteConfig.a(settings);
           remoteConfig.a(R.xml.remote_config_defaults);
           System.out.println("REMOTE_CONFIG__ = " + remoteConfig.toString());

           remoteConfig.a(0L).a(this, new RemoteConfigListener(this));}
       catch (IllegalStateException e) { loadDefaultValues();}

       // The coin bonus applies only when the launching intent carries the notification flag.
       if(fromNotification){
           SharedPreferences pref = getApplicationContext().getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE);
           long lastRewardTime = pref.getLong("com.dralavia.plumbernew.lastrewardtime", 0);
           long currentTime = System.currentTimeMillis();
           long diff=(currentTime-lastRewardTime);
           // Whole days since the last bonus, found with integer division by 86,400,000 ms. For
           // example, 30 hours gives 108,000,000 / 86,400,000 = 1, so the bonus is paid; 20 hours
           // gives 0, so only "Double Reward" is logged. The stored time defaults to 0, so the
           // first bonus always passes the check.
           long diffDays= diff/(1000*60*60*24);
           if(diffDays>=1) {
               InstallRewardDialog installRewardDialog = new InstallRewardDialog();
               installRewardDialog.setRewardText(getString(R.string.youhavegot) + " 40 " + getString(R.string.coins));
               installRewardDialog.show(getFragmentManager(), "Bonus Coins");
               // Clears the flag on this intent, so later reads of it return false, as the log
               // line that follows shows.
               mIntent.removeExtra("com.dralavia.plumbernew.isfromnotification");
               Log.i("Notification : ", "isFromAfter = " + mIntent.getBooleanExtra("com.dralavia.plumbernew.isfromnotification", false));
               // The coins are loaded before 40 are added, so the addition starts from the current
               // balance.
               wallet.loadCoins();
               wallet.addCoins(40);
               NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
               if(notificationManager != null)
                   notificationManager.cancel(11101001);

               // Saves the time of this bonus, which starts the next one-day wait.
               SharedPreferences.Editor editor = pref.edit();
               editor.putLong("com.dralavia.plumbernew.lastrewardtime",currentTime);
               editor.apply();

           }
           else
           {Log.i("Notification : ","Double Reward "+ diff/1000);}
       }
       // Must be created in onCreate, because onActivityResult uses it without a null check.
       callbackManager = com.facebook.CallbackManager.Factory.create(); // facebook
       playButton = (Button) findViewById(R.id.playButton);                            //Initialize the Views
       dailyPuzzlesButton = (Button) findViewById(R.id.dailyPuzzlesButton);
       helpButton = (Button) findViewById(R.id.helpButton);
       moreGamesButton = (Button) findViewById(R.id.moreGamesButton);
       rateButton = (Button) findViewById(R.id.rateButton);
       playServicesButton = (Button) findViewById(R.id.playServicesButton);
       logoImageView = (ImageView) findViewById(R.id.logoImageView);
       fbButton= (Button)findViewById(R.id.fbButton);
       newGameLayout= (RelativeLayout)findViewById(R.id.newGameLayout);
       newGameIconImage= (ImageView)findViewById(R.id.newGameIconImage);
       dailyTimerText= (TextView)findViewById(R.id.dailyTimerText);
       dailyOfferLayout= (RelativeLayout)findViewById(R.id.dailyOfferLayout);
      
       dailyPuzzlesButton.setBackgroundResource(R.drawable.daily_challenge_pressed);

       adView= (AdView)findViewById(R.id.adView);
       // The banner loads only when ads are enabled and both the request and the view exist; when
       // ads are disabled the view is hidden.
       if(GameConfig.adsEnabled) {
           if(adConfig != null && adView != null) adView.loadAd(adConfig);
       }
       else adView.setVisibility(View.GONE);

       // Records when the menu opened, in GameConfig.menuOpenedAtMillis.
       GameConfig.menuOpenedAtMillis= System.currentTimeMillis();
       settingsButton= (Button)findViewById(R.id.settingsButton);
       // Each listener receives this activity and uses it as its host for dialogs and intents.
       settingsButton.setOnClickListener(new ResetProgressListener(this));
       dailyPuzzlesButton.setOnClickListener(new DailyPuzzlesClickListener(this));
       playButton.setOnClickListener(new PlayClickListener(this));
       rateButton.setOnClickListener(new ActionClickListener(this));
       moreGamesButton.setOnClickListener(new MoreGamesClickListener(this));
       helpButton.setOnClickListener(new TrainingClickListener(this));
       playServicesButton.setOnClickListener(new PlayServicesClickListener(this));
       fbButton.setOnClickListener(new NoOpClickListener(this));
       dailyTimerText.setOnClickListener(new OfferClickListener(this));

       // Runs before onStart, which depends on the dailyAnimImageView assigned here.
       layoutViews();
       // Hides the settings button whenever the consent call returns false.
       if(!ConsentInformation.a(getApplicationContext()).d()) settingsButton.setVisibility(View.GONE);
       SharedPreferences preferences= getApplicationContext().getSharedPreferences("com.dralavia.plumbernew.preferences", MODE_PRIVATE);
       // The daily reward check runs outside the EEA, or once the first-launch key exists. On a
       // first launch inside the EEA the key is missing, so the check is skipped and the key is
       // written as false; from the next launch on the key exists and the check runs.
       if(!AdConsentManager.isInEeaRegion(this) || (preferences.contains("com.dralavia.plumbernew.FIRST_LAUNCH_PREF") || (!preferences.getBoolean("com.dralavia.plumbernew.FIRST_LAUNCH_PREF", true)))) {
           new DailyRewardManager(this, wallet).checkDailyReward();}
       else preferences.edit().putBoolean("com.dralavia.plumbernew.FIRST_LAUNCH_PREF", false).apply();

   }

   @Override
   public void onDestroy() {
       super.onDestroy();
       if(adView != null) adView.a();
   }

   @Override
   public void onPause()
   {
       super.onPause();
       if(adView != null) adView.b();
   }

   @Override
   protected void onResume(){
       super.onResume();
       // Refreshes the screen size before a deferred reward dialog or anything later reads it.
       updateScreenSize();

       // The flag is cleared before the dialog is shown, so each request shows the dialog only
       // once.
       if(showRewardDialog){
           showRewardDialog= false;
           showRewardDialogNow();
       }

       if(adView != null) adView.c();
       if (!GameConfig.adsEnabled && adView != null) {
           adView.setVisibility(View.GONE);
       }
       // Reset on every resume.
       resumeHandled= false;
   }
   
   @Override
   protected void onStart()
   {
      super.onStart();
      //Schedule the daily reward notification
       AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
       Intent intentAlarm=new Intent("com.dralavia.plumbernew.notification");
       intentAlarm.addCategory(Intent.CATEGORY_DEFAULT);
       // Request code 100 with FLAG_UPDATE_CURRENT matches the same PendingIntent on every
       // onStart. setExact therefore replaces the earlier alarm rather than adding another one.
       PendingIntent pendingIntent=PendingIntent.getBroadcast(this, 100, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT);

       Calendar calendar=Calendar.getInstance();
       //Two days from now at 7pm
       calendar.add(Calendar.DATE, 2);
       // Only the hour is set, so minutes and seconds keep their current values. A call at 10:25
       // schedules the alarm for two days later at 19:25.
       calendar.set(Calendar.HOUR_OF_DAY,19);
       Log.i("CALENDAR",calendar.getTime().toString());
       if (alarmManager != null) {
           alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
       }

       // dailyAnimImageView was assigned in layoutViews during onCreate, so it is non-null by the
       // time onStart runs.
       dailyAnimImageView.setBackgroundResource(R.drawable.daily_offer_animation);
       ((AnimationDrawable)dailyAnimImageView.getBackground()).start();
       dailyAnimImageView.setOnClickListener(new DelegateClickListener(this));
   }
   
   @Override
   protected void onStop()
   {
      super.onStop();    
      // State is saved only once a daily timer exists.
      if(dailyTimer== null) return;
      // Saves both when the player left and how many offer seconds remained, so the countdown can
      // be worked out on return.
      preferences.edit().putLong("com.dralavia.plumbernew.LAST_TIME_IN_GAME", Calendar.getInstance().getTimeInMillis())
                        .putLong("com.dralavia.plumbernew.DAILY_OFFER_SECONDS", dailyOfferSeconds)
                        .apply();
   }
   
   @Override
   public void onWindowFocusChanged(boolean hasFucus)
   {
      super.onWindowFocusChanged(hasFucus);
   }

    @SuppressWarnings("deprecation")
    @SuppressLint("WrongViewCast")
    private void layoutViews()
    {
        // Sizes every menu view relative to the current screen, so the layout looks the same at
        // any resolution. Screen size is refreshed first because every value below depends on it.
        updateScreenSize();
        //Main Layout
        android.widget.RelativeLayout.LayoutParams imageLayoutParams = (android.widget.RelativeLayout.LayoutParams)logoImageView.getLayoutParams();
        android.widget.RelativeLayout.LayoutParams playButtonLayoutParams = (android.widget.RelativeLayout.LayoutParams)playButton.getLayoutParams();
        android.widget.RelativeLayout.LayoutParams dailyPuzzButtonLayoutParams = (android.widget.RelativeLayout.LayoutParams)dailyPuzzlesButton.getLayoutParams();
        android.widget.LinearLayout.LayoutParams moreGamesButtonLayoutParams = (android.widget.LinearLayout.LayoutParams)moreGamesButton.getLayoutParams();
        android.widget.LinearLayout.LayoutParams helpButtonLayoutParams = (android.widget.LinearLayout.LayoutParams)helpButton.getLayoutParams();
        android.widget.LinearLayout.LayoutParams playServicesButtonLayoutParams = (android.widget.LinearLayout.LayoutParams)playServicesButton.getLayoutParams();
        android.widget.LinearLayout.LayoutParams rateButtonLayoutParams = (android.widget.LinearLayout.LayoutParams)rateButton.getLayoutParams();
        RelativeLayout.LayoutParams fbButtonLayoutParams = (RelativeLayout.LayoutParams)fbButton.getLayoutParams();
        RelativeLayout.LayoutParams settingsButtonParams= (RelativeLayout.LayoutParams)settingsButton.getLayoutParams();
        // A square settings button with sides of 15% of the screen width; on a 1080-pixel-wide
        // screen that is 162 px.
        settingsButtonParams.height= settingsButtonParams.width= (int) (ScreenUtil.getScreenWidth() * 0.15f);
        settingsButton.setBackgroundResource(R.drawable.reset_ads);
        // LogoImage
        imageLayoutParams.height = ScreenUtil.getScreenHeight() / 3;
        // The logo is a third of the screen height, and its width is 1.02 times that. On a
        // 1920-pixel-high screen that gives 640 by 652 px.
        imageLayoutParams.width = (int) (imageLayoutParams.height * 1.02f);
        // Centres the logo in the top half of the screen, then moves it up by half the play
        // button's height.
        imageLayoutParams.topMargin= ((ScreenUtil.getScreenHeight() / 2) - imageLayoutParams.height) / 2 - ScreenUtil.widthPercent(20) / 2;

        //Play Button
        playButtonLayoutParams.height = ScreenUtil.widthPercent(20);
        playButtonLayoutParams.width = ScreenUtil.widthPercentStrict(43);
        // Half the screen height minus the button's own height, so the button ends at the vertical
        // middle of the screen.
        playButtonLayoutParams.topMargin = ScreenUtil.getScreenHeight() / 2 - playButtonLayoutParams.height;

        //DailyPuzzlesButton
        dailyPuzzButtonLayoutParams.height = ScreenUtil.widthPercent(20);
        dailyPuzzButtonLayoutParams.width = ScreenUtil.widthPercentStrict(43);

        int buttonSize= ScreenUtil.diagonalPercent(10);
        // Divides the width into three cells and centres a button in each. With a width of 1080
        // and buttonSize 200: (360 − 200) / 2 = 80 px on both sides of every button.
        int buttonMargin= (ScreenUtil.getScreenWidth() / 3 - buttonSize) / 2;
        moreGamesButtonLayoutParams.leftMargin = helpButtonLayoutParams.leftMargin =
        playServicesButtonLayoutParams.leftMargin = rateButtonLayoutParams.leftMargin =
        moreGamesButtonLayoutParams.rightMargin = helpButtonLayoutParams.rightMargin =
        playServicesButtonLayoutParams.rightMargin = rateButtonLayoutParams.rightMargin = buttonMargin;

        moreGamesButtonLayoutParams.width = helpButtonLayoutParams.width =
        playServicesButtonLayoutParams.width = rateButtonLayoutParams.width =buttonSize;
        moreGamesButtonLayoutParams.height = helpButtonLayoutParams.height =
        playServicesButtonLayoutParams.height = rateButtonLayoutParams.height =buttonSize;

        // The Facebook button is half the size of the round buttons, with half their margin from
        // the top and right edges.
        fbButtonLayoutParams.height = fbButtonLayoutParams.width=buttonSize/2;

        fbButtonLayoutParams.rightMargin = fbButtonLayoutParams.topMargin = buttonMargin / 2;
        View buttonsLayout= findViewById(R.id.buttonsLayout);
        // The row's height equals the button size, so the buttons fill it exactly.
        buttonsLayout.getLayoutParams().height= buttonSize;
        Typeface dimboTypeface=Typeface.createFromAsset(getAssets(),"fonts/DimboRegular.ttf");

        // The new-game icon is 60% of the play button's height.
        int newGameIconSize= (int) (ScreenUtil.widthPercent(20)*0.6f);
        RelativeLayout.LayoutParams newGameLayoutParams= (RelativeLayout.LayoutParams)newGameLayout.getLayoutParams();
        newGameLayoutParams.rightMargin= ScreenUtil.diagonalPercent(3);
        RelativeLayout.LayoutParams newGameIconParams= (RelativeLayout.LayoutParams)findViewById(R.id.newGameIconImage).getLayoutParams();
        newGameIconParams.width= newGameIconParams.height= newGameIconSize;
        TextView newGameText= (TextView)findViewById(R.id.newGameText);
        float newGameTextSize= ScreenUtil.diagonalScale(getWindowManager(),18);
        newGameText.setTextSize(newGameTextSize);
        newGameText.setTypeface(dimboTypeface);

        // adjust textSize here
        RelativeLayout.LayoutParams dailyOfferParams= (RelativeLayout.LayoutParams)dailyOfferLayout.getLayoutParams();
        // The free width on one side of the play button; integer division happens before the float
        // conversion. With a width of 1080 and a play width of 464: (1080 − 464) / 2 = 308.
        float diffSpace= (ScreenUtil.getScreenWidth()- playButtonLayoutParams.width) / 2;
        dailyOfferParams.width= (int)diffSpace;
        dailyAnimImageView= (ImageView)findViewById(R.id.dailyAnimImageView);
        dailyAnimImageView.getLayoutParams().width= dailyOfferParams.width;
        // The animation is 1.25 times as tall as it is wide, and the timer is 70% of that width
        // and width/1.08 tall. With diffSpace 300: animation 300 × 375, timer 210 × 194, and the
        // offer layout 569 tall.
        int animHeight= (int) (dailyAnimImageView.getLayoutParams().width / 0.80f);
        RelativeLayout.LayoutParams dailyTimerParams= (RelativeLayout.LayoutParams)dailyTimerText.getLayoutParams();
        dailyTimerParams.width= (int) (diffSpace * 0.70f);
        int timerHeight= (int) (dailyTimerParams.width / 1.08f);
        dailyOfferParams.height= animHeight + timerHeight;
        dailyAnimImageView.getLayoutParams().height= animHeight;
        dailyTimerParams.height= timerHeight;
        Typeface timerTypeface= Typeface.createFromAsset(getAssets(), "fonts/fontfortimer.ttf");
        dailyTimerText.setTypeface(timerTypeface);
        dailyTimerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP , ScreenUtil.diagonalScale(getWindowManager(),18));
        // setLetterSpacing is available only from API 21, so older devices keep the default
        // spacing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) dailyTimerText.setLetterSpacing(0.2f);
        int topTimerPadding= (int) (dailyTimerParams.height * 0.18f);
        dailyTimerText.setPadding(0, topTimerPadding, 0,0);
        dailyTimerText.setBackgroundResource(R.drawable.sale_timer);
        dailyTimerParams.leftMargin= ScreenUtil.widthPercentStrict(1);
        // The timer starts slightly above the bottom of the animation, so the two overlap.
        dailyTimerParams.topMargin= animHeight - ScreenUtil.widthPercent(2);


        // Places the offer block at 70% of the logo's height.
        dailyOfferParams.topMargin= (int) (imageLayoutParams.height * 0.7f);
    }

    /**
     * Starts a housing ad fetch for the device language. The first locale is used on API 24 and
     * later, and the deprecated locale field on older versions. It stops early when ads are
     * disabled or the device is offline.
     */
    final void maybeShowHousingAd() {
        // language
        String language;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) language= getResources().getConfiguration().getLocales().get(0).getLanguage();
        else language=getResources().getConfiguration().locale.getLanguage();
        if(GameConfig.adsEnabled == false) {
            adsUnavailable= true;
            return;
        }
        // When offline it returns silently and leaves both adsUnavailable and the loaded flag
        // unchanged.
        if(isOnline(getApplicationContext()) == false) return;
        // The loaded flag is set before the fetch starts.
        com.dralavia.plumbernew.housing_ad.GameConfig.loaded = true;
        new com.dralavia.plumbernew.housing_ad.GameFetcher(language).load();
    }

    public void clearDialogShowing()
    {
        dialogShowing= false;
    }

    /**
     * Restarts the offer countdown and clears the saved seconds and item index. It also advances a
     * day counter that triggers a housing ad every defaultScale calls. With defaultScale 3 and a
     * stored count of 1, the count goes to 2 and then 3; on the next call 3 ≥ 3, so the count
     * resets to 1, HOUSING_WAS_SHOWN is cleared and maybeShowHousingAd runs.
     */
    public void resetDailyOffer() {
        dailyOfferSeconds=  GameConfig.saleDelaySeconds;
        System.out.println("DAILYOFFER seconds = " + dailyOfferSeconds);
        preferences.edit().remove("com.dralavia.plumbernew.DAILY_OFFER_SECONDS")
                          .remove("com.dralavia.plumbernew.DAILY_OFFER_ITEM_INDEX")
                          .apply();

        // A missing count reads as 1, so the first call counts as day one.
        int countOfDays= preferences.getInt("com.dralavia.plumbernew.COUNT_OF_DAYS", 1);
        if(countOfDays >= com.dralavia.plumbernew.housing_ad.GameConfig.defaultScale) {
            preferences.edit().putInt("com.dralavia.plumbernew.COUNT_OF_DAYS", 1)
                    .remove("com.dralavia.plumbernew.HOUSING_WAS_SHOWN")
                    .apply();
            maybeShowHousingAd();
        }
        else preferences.edit().putInt("com.dralavia.plumbernew.COUNT_OF_DAYS", countOfDays + 1).apply();
    }

    /**
     * Posts the work to the UI thread, so callers on other threads can trigger dialog changes.
     */
    public void showPromptOnUi(int index){
        runOnUiThread(new UnlockDailyRunnable(this, index));
    }

    public void startDayOnUi(int index){runOnUiThread(new DayStartRunnable(this, index));}

    /**
     * Returns false when there is no ConnectivityManager, no active network, or the active network
     * is not connected.
     */
    public static boolean isOnline(Context context)
    {
        ConnectivityManager cm= (ConnectivityManager)context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo= null;
        if(cm != null) {
            netInfo= cm.getActiveNetworkInfo();
        }
        return (netInfo != null && netInfo.isConnected());
    }

    @Override
    public void onAdsRemoved() {

    }

    @Override
    public void onPurchaseHandled() {
        // Only an attached dialog is dismissed; if none is showing, dialogShowing keeps its
        // current value.
        if(promptDialog != null && promptDialog.isAdded()){
            promptDialog.dismiss();
            clearDialogShowing();
        }
    }
}
