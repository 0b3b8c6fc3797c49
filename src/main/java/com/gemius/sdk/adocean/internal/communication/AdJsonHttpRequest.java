/*
 * Fetches an ad definition as JSON and turns it into an AdResponse. The request URL is the preview
 * URI when one exists, otherwise the URI of the wrapped AdRequest. The body is read to a string,
 * and each entry of its "ads" array is parsed into one shared AdResponse.Builder. After the build,
 * a hit domain from the first usable hit URL is recorded in the cookie helper config. Most single
 * fields are parsed leniently and skipped when missing or malformed. Invalid JSON, a missing "ads"
 * array, or an unreadable format on an ad that has content raise a RequestException.
 */
package com.gemius.sdk.adocean.internal.communication;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.gemius.sdk.adocean.internal.common.AdType;
import com.gemius.sdk.adocean.internal.preview.PreviewSettings;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.communication.HttpRequest;
import com.gemius.sdk.internal.communication.RequestException;
import com.gemius.sdk.internal.config.Config;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonHttpRequest extends HttpRequest<AdResponse> {
    public final AdRequest request;

    public AdJsonHttpRequest(HTTPClient client, AdRequest request) {
        super(client);
        this.request = request;
    }

    @Override
    @NonNull
    public URL a(Context context) throws RequestException, MalformedURLException {
        // One timestamp is shared by the preview and normal URIs, and the preview URI wins when
        // present. If both are null, the result is a RequestException rather than a malformed URL.
        long timestamp = System.currentTimeMillis();
        Uri uri = PreviewSettings.getPreviewRequestUri(timestamp);
        if (uri == null) {
            uri = request.getUri(timestamp);
        }
        if (uri == null) {
            throw new RequestException("Error in HTTP request: Emitter URL null.");
        }
        return new URL(uri.toString());
    }

    /**
     * Logs and returns null when the body is empty. JSON and read errors become RequestException,
     * and the finally block closes the stream on every path.
     */
    @Override
    public AdResponse a(InputStream is) throws RequestException {
        try {
            String content = Utils.convertStreamToString(is);

            if (content == null || TextUtils.isEmpty(content)) {
                SDKLog.e("RequestJsonAd", " ServiceHandler : Couldn't get any data: " + content);
                return null;
            } else {
                try {
                    AdResponse.Builder builder = new AdResponse.Builder();
                    parseAds(builder, new JSONObject(content));
                    AdResponse response = builder.build();

                    // The hit domain is recorded only after a successful build, so a parse failure
                    // leaves the cookie config untouched.
                    trackHitUrls(response);
                    return response;
                } catch (JSONException e) {
                    SDKLog.w("Invalid ad json:\n" + content);
                    throw new RequestException("Error while parsing ad definition", e);
                }
            }
        } catch (IOException e) {
            throw new RequestException("Could not get content", e);
        } finally {
            Utils.closeQuietly(is);
        }
    }

    public final void trackHitUrls(AdResponse response) {
        URI uri;
        uri = toUri(response.getHitUrlOnLoaded());
        if (uri == null) {
            uri = toUri(response.getHitUrlOnVisible());
            if (uri == null) {
                uri = toUri(response.getHitUrlOnClose());
            }
        }

        if (uri != null) {
            Config.get().getCookieHelperConfig().setHitDomain(uri.getScheme() + "://" + uri.getHost(), false);
        }
    }

    /**
     * [TIMESTAMP] is replaced with 0 because square brackets are illegal outside the host in
     * java.net.URI. Any failure, including a null string, yields null.
     */
    public final URI toUri(String str) {
        try {
            final String TIMESTAMP_PLACEHOLDER = "[TIMESTAMP]";
            return URI.create(str.replace(TIMESTAMP_PLACEHOLDER, "0"));
        } catch (Exception e) {
            return null;
        }
    }

    public final URI toUri(Uri uri) {
        if (uri == null) {
            return null;
        }

        return toUri(uri.toString());
    }

    /**
     * The "ads" array is required, and all its entries write into the same builder. An empty array
     * builds a response with nothing parsed.
     */
    public final void parseAds(AdResponse.Builder builder, JSONObject json) throws RequestException, JSONException {
        final String ADS = "ads";

        JSONArray ads = json.getJSONArray(ADS);
        for (int i = 0; i < ads.length(); i++) {
            parseAd(builder, ads.getJSONObject(i));
        }
    }

    public static void parseAd(AdResponse.Builder builder, JSONObject json) throws RequestException, JSONException {
        // Code and URLs are parsed before the format so the format check below can see whether the
        // ad has content.
        parseCode(builder, json);

        try {
            String dataUrl = json.getString("url");
            builder.setDataUrl(Uri.parse(TextUtils.isEmpty(dataUrl.trim()) ? null : dataUrl));
        } catch (Exception ignored) {
        }

        try {
            String emitterHostUri = json.getString("baseUrl");
            builder.setBaseUrl(Uri.parse(TextUtils.isEmpty(emitterHostUri.trim()) ? null : emitterHostUri));
        } catch (Exception ignored) {
        }

        try {
            parseFormat(builder, json.getJSONObject("format"));
        } catch (Exception e) {
            // A missing or bad format is tolerated only for an ad with neither data nor a data
            // URL. Otherwise it becomes a RequestException.
            if (builder.getData() != null || builder.getDataUrl() != null) {
                throw new RequestException("Response error: cannot read format->type JSON field", e);
            }
        }

        if (json.has("hitUrls")) {
            parseHitUrls(builder, json.getJSONObject("hitUrls"));
        }
    }

    /**
     * The string form and the adUnit object form of code are tried as separate lookups, and each
     * one's failure is ignored.
     */
    public static void parseCode(AdResponse.Builder builder, JSONObject json) {
        try {
            String data = json.getString("code");
            builder.setData(TextUtils.isEmpty(data.trim()) ? null : data);
        } catch (Exception ignored) {
        }

        try {
            String adMobId = json.getJSONObject("code").getString("adUnit");
            builder.setAdMobAdUnitId(TextUtils.isEmpty(adMobId.trim()) ? null : adMobId);
        } catch (Exception ignored) {
        }

    }

    /**
     * An unknown type matches no case and leaves the type unset. A missing type throws
     * JSONException back to parseAd. Width and height are optional.
     */
    public static void parseFormat(AdResponse.Builder builder, JSONObject json) throws JSONException {
        switch (json.getString("type")) {
            case "interstitial":
                builder.setType(AdType.INTERSTITIAL);
                break;
            case "billboard":
                builder.setType(AdType.BILLBOARD);
                break;
            case "googleAdMob":
                builder.setType(AdType.GOOGLE_ADMOB);
                break;
            case "empty":
                builder.setType(AdType.EMPTY);
                break;
        }

        try {
            builder.setWidth(json.getInt("width"));
        } catch (Exception ignored) {
        }
        try {
            builder.setHeight(json.getInt("height"));
        } catch (Exception ignored) {
        }
    }

    /**
     * Each key is read only if present. onOpen is a nested object handled by its own method.
     */
    public static void parseHitUrls(AdResponse.Builder builder, JSONObject json) throws JSONException {
        if (json.has("onVisible")) {
            String onVisible = json.getString("onVisible");
            try {
                builder.setHitUrlOnVisible(Uri.parse(onVisible));
            } catch (Exception ignored) {
            }
        }

        if (json.has("onLoaded")) {
            String onLoaded = json.getString("onLoaded");
            try {
                builder.setHitUrlOnLoaded(Uri.parse(onLoaded));
            } catch (Exception ignored) {
            }
        }

        if (json.has("onOpen"))
            parseOnOpenHitUrls(builder, json.getJSONObject("onOpen"));

        if (json.has("onClose")) {
            String onClose = json.getString("onClose");
            try {
                builder.setHitUrlOnClose(Uri.parse(onClose));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Each key of onOpen names a URL scheme mapped to its hit URL. The key "default" goes to the
     * default setter instead of being stored as a scheme.
     */
    public static void parseOnOpenHitUrls(AdResponse.Builder builder, JSONObject json) throws JSONException {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String scheme = keys.next();
            String url = json.getString(scheme);

            try {
                Uri uri = Uri.parse(url);

                if (scheme.equals("default"))
                    builder.setDefaultOnOpenHitUrl(uri);
                else
                    builder.setOnOpenHitUrlForScheme(scheme, uri);
            } catch (Exception ignored) {
            }
        }
    }
}
