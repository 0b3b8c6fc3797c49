/*
 * Combines the push and e-mail notification settings responses given to this RxJava BiFunction
 * into one array. Either response being null or reporting an error throws a RuntimeException,
 * which RxJava passes on as an error instead of a result.
 */
package app.settings.fragments;

import pl.privozo.sympatia.api.model.response.Responses;
import io.reactivex.rxjava3.functions.BiFunction;

public final class PushAndEmailSettingsMerger implements BiFunction {
    public static final PushAndEmailSettingsMerger instance = new PushAndEmailSettingsMerger();

    @Override
    public final Object apply(Object first, Object second) {
        Responses.NotificationSettingsResponse pushSettings = (Responses.NotificationSettingsResponse) first;
        Responses.NotificationSettingsResponse emailSettings = (Responses.NotificationSettingsResponse) second;
        if (pushSettings == null || pushSettings.hasError() || emailSettings == null || emailSettings.hasError()) {
            throw new RuntimeException("Notifications settings were not loaded.");
        }
        // Index 0 holds the push settings and index 1 the e-mail settings.
        return new Responses.NotificationSettingsResponse[]{pushSettings, emailSettings};
    }
}
