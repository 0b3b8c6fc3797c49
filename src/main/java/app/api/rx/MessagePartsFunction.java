/*
 * Builds the part list of each message in a conversation response in place and returns the same
 * response.
 */
package app.api.rx;

import io.reactivex.rxjava3.functions.Function;

import pl.privozo.sympatia.api.model.messages.Message;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserConversationResponseData;

public final class MessagePartsFunction implements Function {
    public static final MessagePartsFunction INSTANCE = new MessagePartsFunction();

    @Override
    public final Object apply(Object result) {
        Response response = (Responses.GetUserConversationResponse) result;
        // Skips all work when the response has an error or no result data, so such responses pass
        // through unchanged.
        if (response.getError() == null && response.getResult() != null && response.getResult().getData() != null) {
            for (Message message : ((GetUserConversationResponseData) response.getResult().getData()).getMessageList()) {
                try {
                    // An exception from one message does not stop the loop; later messages still
                    // have their parts built.
                    message.buildMessagePartList();
                } catch (Exception e) {
                    // A message whose parts cannot be built is left as it is.
                }
            }
        }
        return response;
    }
}
