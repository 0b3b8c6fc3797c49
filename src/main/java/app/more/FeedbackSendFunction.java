package app.more;

import kotlin.jvm.functions.Function1;

/**
 * Passed to the survey dialog. invoke takes the entered feedback text and returns the send
 * request, tagged with the OS release, app version and device model captured when this was built.
 */
public final class FeedbackSendFunction implements Function1 {
    public final MoreTabBaseFragment fragment;
    public final String buildVersionRelease;
    public final String appVersion;
    public final String buildModel;

    public FeedbackSendFunction(MoreTabBaseFragment fragment, String Build_VERSION_RELEASE, String AppVersion, String Build_MODEL) {
        this.fragment = fragment;
        this.buildVersionRelease = Build_VERSION_RELEASE;
        this.appVersion = AppVersion;
        this.buildModel = Build_MODEL;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.fragment.reactiveRequestFactory.sendFeedback((String) obj, this.buildVersionRelease, this.appVersion, this.buildModel);
    }

}
