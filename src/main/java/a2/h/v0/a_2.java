/*
 * Wraps the held WebRtcAudioRecord as a Callable: call() invokes its a() and then returns a fixed
 * completion string, which a Future would report.
 */
package a2.h.v0;

import java.util.concurrent.Callable;

import org.webrtc.audio.WebRtcAudioRecord;

public final class a_2 implements Callable{

  public final WebRtcAudioRecord a;

  public a_2(WebRtcAudioRecord a) {
    this.a = a;
  }

  @Override public final Object call() {
    a.a();
    return "Scheduled task is done";
  }
}
