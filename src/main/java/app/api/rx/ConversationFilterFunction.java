/*
 * Adjusts a conversation-filter response in place before passing it on, moving a counter from the
 * first of exactly three filters to the second.
 */
package app.api.rx;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.ConversationFilter;

public final class ConversationFilterFunction implements Function {
    public static final ConversationFilterFunction INSTANCE = new ConversationFilterFunction();

    @Override
    public final Object apply(Object result) {
        Responses.GetConversionFilterResponse response = (Responses.GetConversionFilterResponse) result;
        // A response without data, or with a list of any other size, is returned untouched.
        if (response.hasData() && ((ArrayList) response.getData()).size() == 3) {
            ArrayList list = (ArrayList) response.getData();
            ConversationFilter firstFilter = (ConversationFilter) list.get(0);
            ConversationFilter secondFilter = (ConversationFilter) list.get(1);
            ConversationFilter thirdFilter = (ConversationFilter) list.get(2);
            // Moves the first counter, less the third one, onto an empty second filter.
            if (firstFilter.getCounter() > 0 && secondFilter.getCounter() == 0) {
                // Example: counters 10, 0, 4 become 0, 6, 4. The third counter is read but never
                // changed.
                secondFilter.setCounter(firstFilter.getCounter() - thirdFilter.getCounter());
                firstFilter.setCounter(0);
            }
        }
        // The same response object is returned, mutated rather than copied.
        return response;
    }
}
