/*
 * Adapts the st video view to MediaController's player control interface. Start, pause and seek
 * are mapped onto st's methods, and playback state is read from its player f.
 */
package com.facebook.ads.internal;

import android.widget.MediaController;

class Fi implements MediaController.MediaPlayerControl {

  final st a;

  Fi(st videoView) {
    this.a = videoView;
  }

  @Override
  public void start() {
    this.a.a(qt.USER_STARTED);
  }

  @Override
  public void pause() {
    this.a.a(true);
  }

  @Override
  public int getDuration() {
    return this.a.getDuration();
  }

  @Override
  public int getCurrentPosition() {
    return this.a.getCurrentPosition();
  }

  @Override
  public void seekTo(int position) {
    this.a.a(position);
  }

  @Override
  public boolean isPlaying() {
    // When f is null, isPlaying reports false, and the buffer percentage and audio session id
    // report 0.
    return this.a.f != null && this.a.f.b();
  }

  @Override
  public int getBufferPercentage() {
    return this.a.f != null ? this.a.f.c() : 0;
  }

  @Override
  public boolean canPause() {
    // Pause and seeking in both directions are always offered, whatever content is loaded.
    return true;
  }

  @Override
  public boolean canSeekBackward() {
    return true;
  }

  @Override
  public boolean canSeekForward() {
    return true;
  }

  @Override
  public int getAudioSessionId() {
    return this.a.f != null ? this.a.f.f() : 0;
  }
}
