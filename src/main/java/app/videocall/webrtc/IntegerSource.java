package app.videocall.webrtc;

import s1.f.b0.b.n;

public final class IntegerSource<T> implements n<Integer> {
    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final IntegerSource INSTANCE = new IntegerSource<>();
}
