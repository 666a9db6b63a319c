/*
 * Each listener binds one row position to the adapter and looks that row's game up only when
 * tapped, so a row always opens the game the adapter holds at that moment. The game's webUrl is
 * sent as a VIEW intent, and when no app can handle it the tap simply does nothing.
 */
package com.dralavia.plumbernew.housing_ad;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store link of the tapped game in the MoreGames list.
 */
class GameClickListener implements View.OnClickListener {
    final MoreGames.GameAdapter adapter;
    final int position;

    GameClickListener(MoreGames.GameAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            v.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.games.get(position).webUrl)));
        } catch (ActivityNotFoundException e) {
        }
    }
}
