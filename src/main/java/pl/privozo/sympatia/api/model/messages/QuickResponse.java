/*
 * Gson-mapped quick reply: an integer id read from the JSON key "id" and its text from "msg". Both
 * setters return this, so a reply can be filled in one chained expression.
 */
package pl.privozo.sympatia.api.model.messages;

import com.google.gson.annotations.SerializedName;

public class QuickResponse {
    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "msg")
    private String messageText;

    public int getId() {
        return id;
    }

    public String getMessageText() {
        return messageText;
    }

    public QuickResponse setId(int id) {
        this.id = id;
        return this;
    }

    public QuickResponse setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }
}
