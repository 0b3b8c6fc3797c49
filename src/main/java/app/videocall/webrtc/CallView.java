package app.videocall.webrtc;

/**
 * Implementations must be VideoStreamActivity, because SignalingEventConsumer casts to it.
 */
public interface CallView {
    void finish();
}
