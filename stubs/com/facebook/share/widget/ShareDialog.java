// Stand-in for the Facebook SDK ShareDialog. There is no Facebook to post to: a shown link is taken
// as shared, and the registered callback hears onSuccess once the main thread is free again (the
// app registers its callback right after show).
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

/**
 * Shares link content and tells the registered callback.
 */
public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    /**
     * Whether the dialog can show content of the type: link content only.
     */
    public static boolean canShow(Class<? extends ShareContent<?, ?>> contentType) {
        return contentType == ShareLinkContent.class;
    }

    /**
     * Shares the content; the registered callback hears onSuccess from the main thread's queue.
     */
    public void show(ShareContent<?, ?> content, Mode mode) {
        // Always reports success, with no dialog or post, unlike the SDK, where the result follows
        // what the user did.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(new Sharer.Result());
                }
            }
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /**
     * How the dialog shares.
     */
    public enum Mode {
        FEED
    }
}
