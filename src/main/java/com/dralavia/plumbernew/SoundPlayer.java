package com.dralavia.plumbernew;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the short coin and hint sounds from res/raw, none while the stored sound setting is off;
 * one instance per process.
 */
public class SoundPlayer {
    private static SoundPlayer instance;
    private final Context context;

    private SoundPlayer(Context context) {
        // The application context is kept so the process-wide instance never holds on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
        return instance;
    }

    public void playCoinsSound() {
        play(R.raw.coins);
    }

    public void playHintSound() {
        play(R.raw.hint);
    }

    private void play(int soundId) {
        // The setting is read on every call, so switching sound off applies to the next sound at
        // once.
        if (!PreferenceStore.isSoundOn(context)) {
            return;
        }
        // create returns null when the resource cannot be prepared; then the call plays nothing.
        MediaPlayer player = MediaPlayer.create(context, soundId);
        if (player != null) {
            // Each sound gets its own player, which releases itself when it finishes.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
