package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

public class GetMessengerUploadUrlResponseData extends AbstractResponseData {
    /**
     * timestamp is a primitive, so it reads 0 until set; url may be null.
     */
    @b("timestamp")
    public long timestamp;
    @b("url")
    private String url;

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return this.url;
    }
}
