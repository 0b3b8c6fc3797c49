/*
 * Turns an array of empty responses into an ArrayList that keeps the array's order.
 */
package app.api.rx;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.response.Responses;

public final class ResponseArrayToListFunction implements Function {
    public static final ResponseArrayToListFunction INSTANCE = new ResponseArrayToListFunction();

    @Override
    public final Object apply(Object array) {
        ArrayList list = new ArrayList();
        Object[] responses = (Object[]) array;
        for (Object item : responses) {
            // Each element is cast, so an element of any other type fails with ClassCastException.
            // An empty array gives an empty list.
            list.add((Responses.EmptyResponse) item);
        }
        return list;
    }
}
