/*
 * Gson model of an error object that holds a numeric code, a message and an optional data block.
 * The data block carries a message for the user and a list of suggestions. The accessors for those
 * values return null whenever the data block is absent, so callers need not check it first.
 */
package pl.privozo.sympatia.api.model.response;

import java.util.Arrays;

public class ErrorData {

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing ErrorData, and
     * Gson creates it while filling the data field.
     */
    public class Data {

        @com.google.gson.annotations.SerializedName("messageToUser")
        private String messageToUser;

        @com.google.gson.annotations.SerializedName("suggestions")
        private String[] suggestions;

        @Override
        public String toString() {
            return "FavouritePushContent{" +
                    "messageToUser='" + messageToUser + '\'' +
                    ", suggestions=" + Arrays.toString(suggestions) +
                    '}';
        }
    }

    @com.google.gson.annotations.SerializedName(value = "code")
    private int code;

    @com.google.gson.annotations.SerializedName("message")
    private String message;

    @com.google.gson.annotations.SerializedName("data")
    public Data data;

    public int getCode() {
        return code;
    }

    /**
     * Returns this, so a call can be chained, as in new ErrorData().setCode(code).
     */
    public ErrorData setCode(int code) {
        this.code = code;

        return this;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Gives null both when the data block is missing and when it has no messageToUser.
     */
    public String getMessageToUser() {
        return (data != null)
                ? data.messageToUser
                : null;
    }

    public String[] getSuggestions() {
        return (data != null)
                ? data.suggestions
                : null;
    }

    @Override
    public String toString() {
        return "ErrorData{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
