/*
 * Plain HTTP request that downloads the body of a fixed URL as a string. The Uri and String
 * constructors convert to a URL right away, so a malformed address fails with
 * MalformedURLException at construction. Read errors are wrapped in RequestException.
 */
package com.gemius.sdk.adocean.internal.communication;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.HttpRequest;
import com.gemius.sdk.internal.communication.RequestException;
import com.gemius.sdk.internal.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class AdUrlHttpRequest extends HttpRequest<String> {
    public final URL url;

    public AdUrlHttpRequest(HTTPClient client, URL url) {
        super(client);
        this.url = url;
    }

    public AdUrlHttpRequest(HTTPClient client, Uri url) throws MalformedURLException {
        this(client, url.toString());
    }

    public AdUrlHttpRequest(HTTPClient client, String url) throws MalformedURLException {
        this(client, new URL(url));
    }

    @Override
    @NonNull
    public URL a(Context context) {
        return this.url;
    }

    @Override
    public String a(InputStream is) throws RequestException {
        try {
            return Utils.convertStreamToString(is);
        } catch (IOException e) {
            throw new RequestException(e);
        }
    }
}
