/*
 * A zip combiner that casts each element of the result array to NotificationSettingsResponse and
 * copies it into a typed array of the same length. The first response reporting an error throws a
 * RuntimeException, which the stream passes to its error handler. An empty input yields an empty
 * array.
 */
package app.settings.fragments;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.response.Responses;

public final class NotificationSettingsMerger implements Function {
    public static final NotificationSettingsMerger INSTANCE = new NotificationSettingsMerger();

    // Collects the zipped responses and fails if any of them carries an error
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object zipped) {
        Object[] results = (Object[]) zipped;
        Responses.NotificationSettingsResponse[] responses = new Responses.NotificationSettingsResponse[results.length];
        if (results.length > 0) {
            for (int index = 0; index < results.length; index++) {
                // The cast throws ClassCastException if any zipped source emits a different
                // response type.
                Responses.NotificationSettingsResponse response = (Responses.NotificationSettingsResponse) results[index];
                if (response.hasError()) {
                    throw new RuntimeException("Saving notification changes was not successful");
                }
                responses[index] = response;
            }
        }
        return responses;
    }
}
