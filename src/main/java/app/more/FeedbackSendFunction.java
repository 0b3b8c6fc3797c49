/*
 * Passes a feedback message to the fragment's sendFeedback request as a Kotlin Function1. The OS
 * release, app version and model strings are captured at construction and sent with each message.
 */
package app.more;

import kotlin.jvm.functions.Function1;

public final class FeedbackSendFunction implements Function1 {
    public final MoreTabBaseFragment fragment;
    public final String buildVersionRelease;
    public final String appVersion;
    public final String buildModel;

    public FeedbackSendFunction(MoreTabBaseFragment fragment, String buildVersionRelease, String appVersion, String buildModel) {
        this.fragment = fragment;
        this.buildVersionRelease = buildVersionRelease;
        this.appVersion = appVersion;
        this.buildModel = buildModel;
    }

    @Override
    public final Object invoke(Object message) {
        // The argument must be a String, or the cast throws ClassCastException. The request object
        // is returned as it is.
        return this.fragment.reactiveRequestFactory.sendFeedback((String) message, this.buildVersionRelease, this.appVersion, this.buildModel);
    }

}
