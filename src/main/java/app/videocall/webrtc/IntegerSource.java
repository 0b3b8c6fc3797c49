package app.videocall.webrtc;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class IntegerSource<T> implements ObservableOnSubscribe<Integer> {
    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final IntegerSource INSTANCE = new IntegerSource<>();
}
