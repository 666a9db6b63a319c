/*
 * Shows a three-column grid of advertised games that are not yet installed on the device. onCreate
 * sizes the grid from the screen width, reads the user's language, and starts a GameListTask,
 * whose constructor shows a cancelable spinner dialog and opens the server connection. In the
 * background the task posts the table name, filters the JSON reply by language and by installed
 * packages, and downloads each icon. Back on the UI thread it sorts the games by descending
 * probability and hands them to GameAdapter, which builds square cells, each with a
 * GameClickListener for its position. Any failure clears loadSucceeded and cancels the task, and
 * onCancelled then shows an error toast and closes the activity.
 */
package com.dralavia.plumbernew.housing_ad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dralavia.plumbernew.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreGames extends Activity {

    /**
     * Static, so it is shared by every instance. setupGrid sets it to one third of the screen
     * width, and GameAdapter uses it as both the width and the height of each cell.
     */
    private static int cellSize;
    private GridView gridView;
    private int spacing;
    private float titleTextSize;
    private ProgressDialog progressDialog;
    public String packageName;
    /**
     * Starts true and is cleared on any load failure. onCancelled shows the error and closes the
     * screen only when it is false.
     */
    private boolean loadSucceeded = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_games_layout);

        this.packageName = this.getPackageName();
        gridView = findViewById(R.id.imageGridView);

        // Runs before the task starts, so cellSize is set before GameAdapter builds any cell.
        this.setupGrid();
        String userLanguage;
        // From API 24 the language comes from the first entry of the locale list; older versions
        // use the single configuration locale. getLanguage gives a code such as en, which the task
        // compares with each entry's lang.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            userLanguage = getResources().getConfiguration().getLocales().get(0).getLanguage();
        else
            userLanguage = getResources().getConfiguration().locale.getLanguage();
        // Constructing the task already shows the dialog and opens the connection; execute moves
        // the network work off the UI thread.
        new GameListTask(userLanguage).execute();
        // Runs after the task starts, but onPostExecute cannot run until onCreate returns, so
        // titleTextSize is set before getView first reads it.
        this.setupTitleLayout();
    }

    /**
     * Prepares the title layout and sets screen size dependent parameters. Must be called after {@link
     * ScreenUtil#setScreenSize(int, int)} is called.
     */
    private void setupTitleLayout() {

        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) findViewById(R.id.titleLogoLayout).getLayoutParams();
        // Makes the title block a quarter of the screen width tall, for example 270 px on a 1080
        // px wide screen.
        titleLayoutParams.height = ScreenUtil.widthPercent(25);

        LinearLayout.LayoutParams titleLogoParams = (LinearLayout.LayoutParams) findViewById(R.id.titleLogo).getLayoutParams();

        // The strict variant checks that the width was set, while widthPercent checks only the
        // height.
        titleLogoParams.width = ScreenUtil.widthPercentStrict(50);
        titleLogoParams.height = ScreenUtil.widthPercent(10);
        titleLogoParams.topMargin = ScreenUtil.widthPercent(3);

        // Scales a base size of 14 by the physical diagonal relative to 5.5 inches: a 6.6 inch
        // screen gives 14 × 1.2 = 16.8.
        titleTextSize = ScreenUtil.diagonalScale(this.getWindowManager(), 14);
    }

    private void setupGrid() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT <= 16) {
            spacing = 1;
        } else {
            spacing = gridView.getHorizontalSpacing();
        }
        // Uses integer division, so a 1080 px screen gives 360 px cells, and a 1081 px screen also
        // gives 360 px cells with the 1 px remainder left over as spacing.
        cellSize = screenWidth / 3;
        spacing = screenWidth - ((cellSize * 3));
        // The column count must stay 3 to match the divisor used for cellSize.
        gridView.setNumColumns(3);
    }

    /**
     * Returns true when the package manager knows the name. A NameNotFoundException means the game
     * is not installed, so the caller lists it.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = this.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Adapts the sorted list, with icons already loaded, to the grid. getItem returns null, so any
     * item data must be read through the position and the games list.
     */
    class GameAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        ArrayList<GameInfo> games;

        public GameAdapter(ArrayList<GameInfo> result) {
            games = result;
            inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return games.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // Recycled cells are reused as they are. New cells are inflated with the parent passed
            // but not attached, so the grid supplies AbsListView.LayoutParams for the cast below.
            if (convertView == null) {
                v = inflater.inflate(R.layout.grid_element_layout, parent, false);
            }
            AbsListView.LayoutParams lparams = (AbsListView.LayoutParams) v.getLayoutParams();
            this.applyCellSize(lparams);
            v.setLayoutParams(lparams);

            Typeface helveticaTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Helvetica.ttf");

            ImageView appIconImageView = v.findViewById(R.id.appIconImageView);
            TextView appTitleTxt = v.findViewById(R.id.appTitleTxt);
            appTitleTxt.setText(this.games.get(position).gameName);
            appTitleTxt.setTypeface(helveticaTypeface, Typeface.BOLD);
            appTitleTxt.setTextSize(titleTextSize);
            // The icon was decoded in doInBackground. If decoding returned null, the image view is
            // left empty.
            appIconImageView.setImageBitmap(this.games.get(position).icon);

            // A new listener on every bind ties the click to the cell's current position, even
            // when the view is recycled.
            v.setOnClickListener(new GameClickListener(this, position));
            return v;
        }

        /**
         * Makes each cell a square with sides of cellSize pixels.
         */
        private void applyCellSize(android.widget.AbsListView.LayoutParams lparams) {
            DisplayMetrics disMetrics = new DisplayMetrics();
            MoreGames.this.getWindowManager().getDefaultDisplay().getMetrics(disMetrics);
            lparams.width = cellSize;
            lparams.height = cellSize;
        }

    }

    /**
     * An inner class, so it can reach the activity's dialog, loadSucceeded and isPackageInstalled.
     * It must be constructed on the UI thread, because the constructor shows the dialog.
     */
    class GameListTask extends AsyncTask<Void, Void, ArrayList<GameInfo>> {
        private HttpURLConnection conn;
        private String language;

        public GameListTask(String userLanguage) {
            this.language = userLanguage;
            MoreGames.this.progressDialog = new ProgressDialog(MoreGames.this);
            MoreGames.this.progressDialog.setCancelable(true);
            MoreGames.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            MoreGames.this.progressDialog.setMessage(MoreGames.this.getString(R.string.loading_game_list));
            // Cancelling the dialog runs CancelListener, which finishes the activity.
            MoreGames.this.progressDialog.setOnCancelListener(new CancelListener(this, MoreGames.this));
            MoreGames.this.progressDialog.show();
            URL url;
            try {
                url = new URL(GameConfig.url);
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);
            } catch (IOException e) {
                // Cancelling before execute makes AsyncTask report through onCancelled rather than
                // onPostExecute, and the cleared flag makes onCancelled show the error.
                loadSucceeded = false;
                this.cancel(true);
                e.printStackTrace();
            }
        }

        @Override
        protected ArrayList<GameInfo> doInBackground(Void... params) {
            ArrayList<GameInfo> games = null;
            JSONObject jsonObject;
            String result = "";
            try {
                jsonObject = new JSONObject();
                jsonObject.put("table_name", "com_dralavia_plumber_new");
                Log.i("JSON__", jsonObject.toString());

                // Writing the body sends a POST carrying the table name as JSON; getInputStream
                // then waits for the reply.
                OutputStream os = conn.getOutputStream();
                os.write(jsonObject.toString().getBytes());
                os.flush();
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                // Lines are concatenated without separators, and the result is parsed as one JSON
                // object that holds a game_images array.
                while ((line = br.readLine()) != null) {
                    result += line;
                }
                Log.d("LOG__json", result);
                jsonObject = new JSONObject(result);
                JSONArray jsonArray;
                jsonArray = jsonObject.getJSONArray("game_images");
                games = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    String gameLang = jsonObject.getString("lang").trim();
                    // Keeps entries whose lang equals the user's language code or is no_locale.
                    if (gameLang.equals(this.language) || gameLang.equals("no_locale")) {
                        String webUrl = jsonObject.getString("web_url").trim();
                        // Takes everything after the first '=' as the package name, so a link
                        // ending in id=com.example.game gives com.example.game. With no '=',
                        // indexOf returns -1 and the whole URL is used.
                        String gamePackageName = webUrl.substring(webUrl.indexOf('=') + 1).trim();
                        // Skips games already on the device, so the grid lists only games the user
                        // does not have.
                        if (!MoreGames.this.isPackageInstalled(gamePackageName)) {
                            GameInfo gameline = new GameInfo();
                            gameline.pictureUrl = jsonObject.getString("picture_url").trim();
                            gameline.largePictureUrl = jsonObject.getString("large_picture_url").trim();
                            gameline.webUrl = webUrl;
                            gameline.gameName = jsonObject.getString("game_name").trim();
                            gameline.probability = Integer.parseInt(jsonObject.getString("probability").trim());
                            // conn is reassigned to the icon request; the list reply was already
                            // read in full above.
                            conn = (HttpURLConnection) new URL(gameline.pictureUrl).openConnection();
                            InputStream is = conn.getInputStream();
                            // decodeStream returns null for data it cannot decode, which leaves
                            // icon null instead of throwing.
                            gameline.icon = BitmapFactory.decodeStream(is);
                            is.close();
                            games.add(gameline);
                        }
                    }
                }

                return games;
            } catch (IOException | JSONException e) {
                // Any I/O or JSON error, including one on a single icon, drops the whole list, and
                // cancelling sends the task to onCancelled instead of onPostExecute.
                loadSucceeded = false;
                this.cancel(true);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // Acts only after a failure, when loadSucceeded was cleared. It dismisses the dialog
            // before finishing the activity.
            if (!loadSucceeded) {
                Toast.makeText(MoreGames.this.getApplicationContext(), MoreGames.this.getString(R.string.server_some_error), Toast.LENGTH_LONG).show();
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                MoreGames.this.finish();
            }

        }

        @Override
        protected void onPostExecute(ArrayList<GameInfo> result) {
            super.onPostExecute(result);
            // Sorts by descending probability before the adapter sees the list, so the most
            // probable game takes the first cell.
            Collections.sort(result, new ProbabilityComparator(this));
            MoreGames.this.gridView.setAdapter(new GameAdapter(result));
            // The dialog is dismissed only once the grid has its data.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
