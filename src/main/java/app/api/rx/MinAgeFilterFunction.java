/*
 * Clamps the lower age bound of a user-filter response in place and returns the same response
 * object.
 */
package app.api.rx;

import io.reactivex.rxjava3.functions.Function;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserFilterResponseData;

public final class MinAgeFilterFunction implements Function {
    public static final MinAgeFilterFunction INSTANCE = new MinAgeFilterFunction();

    @Override
    public final Object apply(Object result) {
        Response response = (Responses.GetUserFilterResponse) result;
        // Raises the lower age bound to at least 16.
        if (response.hasData() && ((GetUserFilterResponseData) response.getData()).getAgeFrom() < 16) {
            ((GetUserFilterResponseData) response.getData()).setAgeFrom(16);
        }
        return response;
    }
}
