/*
 * Event handler that requests audio focus for the view on each event, through a focus listener
 * kept behind a weak reference.
 */
package com.facebook.ads.internal;

import android.media.AudioManager;

import java.lang.ref.WeakReference;

class Ch extends rh {

  final rz a;

  Ch(rz view) {
    super();
    this.a = view;
  }

  @Override
  public void a(rg event) {
    // Rebuilds the listener if it was never created or has been garbage-collected.
    if (this.a.b == null || this.a.b.get() == null) {
      this.a.b = new WeakReference<>(new Bh(this));
    }
    AudioManager audioManager = (AudioManager) this.a.getContext().getApplicationContext().getSystemService("audio");
    // 3 is STREAM_MUSIC and 1 is AUDIOFOCUS_GAIN.
    audioManager.requestAudioFocus((AudioManager.OnAudioFocusChangeListener) this.a.b.get(), 3, 1);
  }
}
