/*
 * Gson model of a conversation list, read from the JSON key list.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.Conversation;

public class GetConversationListResponseData extends AbstractResponseData {
    @SerializedName("list")
    private List<Conversation> conversationList;

    public List<Conversation> getConversationList() {
        return conversationList;
    }

    /**
     * Returns this so calls can be chained. It stores the given list itself, not a copy, and
     * accepts null.
     */
    public GetConversationListResponseData setConversationList(List<Conversation> conversationList) {
        this.conversationList = conversationList;
        return this;
    }
}
