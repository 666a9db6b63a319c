/*
 * Click handler that, when MainMenu.isOnline reports a connection, opens a Facebook share dialog
 * in feed mode with the game's store link and a hashtag. Otherwise it shows a no-connection toast.
 */
package com.dralavia.plumbernew;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

class ShareClickListener implements View.OnClickListener {
    /**
     * Hosts the dialog and holds the callback manager and the share result handler.
     */
    final PlumberGamePlay activity;

    ShareClickListener(PlumberGamePlay plumberGamePlay) {
        activity = plumberGamePlay;
    }

    @Override
    public void onClick(View view) {
        if (MainMenu.isOnline(activity.getApplicationContext())) {
            ShareContent.Builder<ShareLinkContent, ShareLinkContent.Builder> builder = new ShareLinkContent.Builder();
            builder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.pipegame"));
            ShareHashtag.Builder hash = new ShareHashtag.Builder();
            hash.setHashtag("#plumbergame");
            builder = builder.setShareHashtag(hash.build());
            ShareLinkContent content = builder.build();
            ShareDialog shareDialog = new ShareDialog(activity);
            // A new manager is stored on the activity on every click, replacing the previous one;
            // it has to be set before the callback below is registered with it.
            activity.callbackManager = CallbackManager.Factory.create();
            // When the dialog cannot show link content, the click does nothing and shows no
            // message.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                shareDialog.show(content, ShareDialog.Mode.FEED);
                shareDialog.registerCallback(activity.callbackManager, activity.new ShareCallback());
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
}
