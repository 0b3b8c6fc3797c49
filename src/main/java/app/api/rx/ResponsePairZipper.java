/*
 * Combines two empty responses into a two-element list, the first response before the second.
 */
package app.api.rx;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.response.Responses;

public final class ResponsePairZipper implements BiFunction {
    public static final ResponsePairZipper INSTANCE = new ResponsePairZipper();

    @Override
    public final Object apply(Object first, Object second) {
        Responses.EmptyResponse firstResponse = (Responses.EmptyResponse) first;
        Responses.EmptyResponse secondResponse = (Responses.EmptyResponse) second;
        // If either response is null, a RuntimeException is thrown whose message includes both
        // values, rather than a partial list being returned.
        if (firstResponse == null || secondResponse == null) {
            throw new RuntimeException("Unable to pack zipped response for \"delete rejected main photo & restore previously accepted main photo\", responses: "
                    + firstResponse + ", " + secondResponse);
        }
        // A fresh list is built on each call.
        ArrayList<Responses.EmptyResponse> list = new ArrayList<>();
        list.add(firstResponse);
        list.add(secondResponse);
        return list;
    }
}
