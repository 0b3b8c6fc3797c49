package pl.privozo.sympatia.api.model.response;

import java.util.Arrays;

/**
 * code and message are always present on the object, while data may be absent.
 */
public class ErrorData {

    public class Data {

        @n1.o.e.x.b("messageToUser")
        private String messageToUser;

        @n1.o.e.x.b("suggestions")
        private String[] suggestions;

        @Override
        public String toString() {
            return "FavouritePushContent{" +
                    "messageToUser='" + messageToUser + '\'' +
                    ", suggestions=" + Arrays.toString(suggestions) +
                    '}';
        }
    }

    @n1.o.e.x.b(value = "code")
    private int code;

    @n1.o.e.x.b("message")
    private String message;

    @n1.o.e.x.b("data")
    public Data data;

    public int getCode() {
        return code;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ErrorData setCode(int code) {
        this.code = code;

        return this;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Both nested accessors return null when the response carried no data object.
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
