/*
 * Downloads the game list in the background and stores it in GameConfig.cachedGames for later use,
 * without touching any views. load starts a FetchTask, whose constructor opens the HTTP
 * connection. doInBackground posts a JSON body naming the table, reads the whole reply, and keeps
 * the entries whose lang matches the given language or is no_locale. onPostExecute then runs on
 * the UI thread and stores the list. On an I/O, JSON or security error the task cancels itself, so
 * onPostExecute is skipped and the cache keeps its previous value.
 */
package com.dralavia.plumbernew.housing_ad;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameFetcher {

    private String language;

    public GameFetcher(String language) {
        this.language = language;
    }

    /**
     * Each call builds a new task, because an AsyncTask instance can be executed only once; calls
     * neither wait for nor stop earlier fetches.
     */
    public void load() {
        new FetchTask(this.language).execute();
    }



    private static class FetchTask extends AsyncTask<Void, Void, ArrayList<GameInfo>> {
        private HttpURLConnection conn;
        private String language;

        /**
         * Only opens the connection object on the calling thread; no network traffic happens until
         * doInBackground writes to it.
         */
        FetchTask(String lang) {
            this.language = lang;
            URL url;
            try {
                url = new URL(GameConfig.url);
                conn = (HttpURLConnection) url.openConnection();
                // Enabling output lets doInBackground write a request body, which makes
                // HttpURLConnection send the request as a POST.
                conn.setDoOutput(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        @Override
        protected ArrayList<GameInfo> doInBackground(Void... params) {
            ArrayList<GameInfo> games;
            JSONObject jsonObject;
            String result = "";
            try {
                jsonObject = new JSONObject();
                jsonObject.put("table_name", "com_dralavia_plumber_new");
                Log.i("JSON__", jsonObject.toString());

                OutputStream os = conn.getOutputStream();
                os.write(jsonObject.toString().getBytes());
                os.flush();
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder responseBuilder = new StringBuilder();
                // Lines are joined without separators, so line breaks in the reply are dropped
                // before the text is parsed as one JSON object.
                while ((line = br.readLine()) != null)
                    responseBuilder.append(line);
                result = responseBuilder.toString();
                Log.d("LOG__json", result);
                jsonObject = new JSONObject(result);
                JSONArray jsonArray;
                jsonArray = jsonObject.getJSONArray("game_images");
                games = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    String gameLang = jsonObject.getString("lang").trim();
                    // An entry is kept when its trimmed lang equals the language code exactly,
                    // such as en, or is the no_locale wildcard; all other entries are skipped.
                    if (gameLang.equals(this.language) || gameLang.equals("no_locale")) {
                        GameInfo gameline = new GameInfo();
                        gameline.pictureUrl = jsonObject.getString("picture_url").trim();
                        gameline.largePictureUrl = jsonObject.getString("large_picture_url").trim();
                        gameline.webUrl = jsonObject.getString("web_url").trim();
                        gameline.gameName = jsonObject.getString("game_name").trim();
                        // probability arrives as a string and is trimmed before parsing, so " 5 "
                        // becomes 5.
                        gameline.probability = Integer.parseInt(jsonObject.getString("probability").trim());
                        games.add(gameline);

                    }
                }

                return games;
            } catch (IOException | JSONException | SecurityException e) {
                // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so a
                // failed fetch never replaces the cached list with the null returned below.
                this.cancel(true);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(ArrayList<GameInfo> result) {
            super.onPostExecute(result);
            // Runs on the UI thread and replaces the shared cache with the filtered list. The list
            // may be empty but is not null here, because failures go through onCancelled.
            GameConfig.cachedGames = result;
        }
    }

}
