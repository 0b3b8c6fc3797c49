/*
 * Implements all four SdpObserver callbacks as debug log lines only; failures are neither raised
 * nor passed on from here.
 */
package app.videocall.webrtc.sdp;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Logs each SDP callback under the class name plus the caller's label; subclasses act on
 * onCreateSuccess.
 */
public class SdpObserverBase implements SdpObserver {
    public final String logTag;

    public SdpObserverBase(String name) {
        // The prefix is always this base class's name, even in subclasses, so only name tells the
        // observers apart in the log.
        this.logTag = SdpObserverBase.class.getCanonicalName() + " " + name;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        Log.d(this.logTag, "onCreateSuccess() called with: sessionDescription = [" + sessionDescription + "]");
    }

    @Override
    public void onSetSuccess() {
        Log.d(this.logTag, "onSetSuccess() called");
    }

    @Override
    public void onCreateFailure(String error) {
        Log.d(this.logTag, "onCreateFailure() called with: s = [" + error + "]");
    }

    @Override
    public void onSetFailure(String error) {
        Log.d(this.logTag, "onSetFailure() called with: s = [" + error + "]");
    }
}
