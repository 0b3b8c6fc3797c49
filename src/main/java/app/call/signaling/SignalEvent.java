/*
 * Closed set of call events passed between the signaling and the call code. Four subclasses carry
 * no data (ended, rejected, disconnected, connected). Two carry a SignalModel and differ only in
 * direction: one received, one sent. One carries a received ICE candidate, and two carry a boolean
 * for the speaker and mute toggles. None of them override equals, so two events compare equal only
 * when they are the same object.
 */
package app.call.signaling;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignalEvent {
    public static final Companion Companion = new Companion(null);

    private SignalEvent() {}

    /**
     * The marker argument is ignored; every nested subclass passes null here to reach the private
     * constructor.
     */
    public SignalEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Ended extends SignalEvent {
        public Ended() {
            super(null);
        }
    }
    public static final class Rejected extends SignalEvent {
        public Rejected() {
            super(null);
        }
    }
    public static final class Disconnected extends SignalEvent {
        public Disconnected() {
            super(null);
        }
    }
    public static final class Connected extends SignalEvent {
        public Connected() {
            super(null);
        }
    }

    public static final class SignalReceived extends SignalEvent {
        public final SignalModel signalModel;

        /**
         * A null model makes the check throw before the event is built.
         */
        public SignalReceived(SignalModel signalModel) {
            super(null);
            Intrinsics.checkNotNullParameter(signalModel, "signalModel");
            this.signalModel = signalModel;
        }
    }

    public static final class SignalSent extends SignalEvent {
        public final SignalModel signalModel;

        public SignalSent(SignalModel signalModel) {
            super(null);
            Intrinsics.checkNotNullParameter(signalModel, "signalModel");
            this.signalModel = signalModel;
        }
    }

    public static final class CandidateReceived extends SignalEvent {
        public final IceCandidateModel candidateModel;

        public CandidateReceived(IceCandidateModel candidateModel) {
            super(null);
            Intrinsics.checkNotNullParameter(candidateModel, "candidateModel");
            this.candidateModel = candidateModel;
        }
    }

    public static final class SpeakerToggled extends SignalEvent {
        /**
         * The new state of the toggle: true when the speaker is enabled.
         */
        public final boolean enabled;

        public SpeakerToggled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }
    }

    public static final class MuteToggled extends SignalEvent {
        public final boolean enabled;

        public MuteToggled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }
    }

    /**
     * Holds no members; the single instance is made once in the static Companion field.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
