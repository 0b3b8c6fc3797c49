/*
 * Names the video-call signaling events as string constants, each with the video: prefix. The
 * constants are static, so callers use them without an instance. Each enabled-track event has a
 * remote counterpart for the same track type.
 */
package pl.privozo.sympatia.videocalls.conection;

public final class SignalEvents {
    public static final SignalEvents INSTANCE = new SignalEvents();

    public final static String INCOMING_CONNECTION = "video:incomingConnection";
    public final static String CONNECTION_ACCEPTED = "video:connectionAccepted";
    public final static String HANGUP = "video:hangup";
    public final static String JOIN_ROOM = "video:joinRoom";
    public final static String CONNECT_TO = "video:connectTo";
    public final static String ACCEPT_CONNECTION = "video:acceptConnection";
    public final static String REMOTE_DATA = "video:remoteData";
    public final static String YOUR_DATA = "video:yourData";
    public final static String SIGNAL_EXCHANGE = "video:signalExchange";
    public final static String YOU_ARE_ALONE = "video:youAreAlone";
    public final static String VIDEO_ENABLED = "video:enabledVideoTrack";
    public final static String VIDEO_ENABLED_REMOTE = "video:remoteEnabledVideoTrack";
    public final static String AUDIO_ENABLED = "video:enabledAudioTrack";
    public final static String AUDIO_ENABLED_REMOTE = "video:remoteEnabledAudioTrack";

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private SignalEvents() {
    }
}
