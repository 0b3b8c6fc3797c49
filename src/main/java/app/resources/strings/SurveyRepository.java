/*
 * A process-wide singleton, created when the class loads, that holds the remote config manager
 * fetched at that moment and a CompositeDisposable for collecting Rx subscriptions. The public
 * constructor of the nested Companion ignores its marker argument.
 */
package app.resources.strings;

import app.remoteconfig.RemoteConfigManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SurveyRepository {
    public static final Companion Companion = new Companion(null);
    public static final SurveyRepository INSTANCE = new SurveyRepository();
    public final RemoteConfigManager settings = RemoteConfigManager.holder.getInstance();
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
