/*
 * Describes one ad request: a placement id, a map of query parameters and a keyword list. The
 * nested Builder assembles it, and getUri turns it into the emitter URL. The Builder seeds the
 * screen width and height in dp as x and y. Its parameter setters go through putParam, where an
 * empty value deletes the key. The request can travel in a Parcel, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.gemius.sdk.adocean.internal.communication;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gemius.sdk.Config;
import com.gemius.sdk.adocean.AdOceanConfig;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;
import com.gemius.sdk.internal.utils.UriUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AdOcean ad request.
 */
public class AdRequest implements Parcelable {
    public final Map<String, String> params;
    public final List<String> keywords;
    public final String placementId;

    /**
     * The request keeps the builder's own map and list, not copies. Changing the builder after
     * build() therefore also changes requests already built from it.
     */
    public AdRequest(final Builder builder) {
        this.placementId = Builder.getPlacementId2(builder);
        this.params = Builder.getParams(builder);
        this.keywords = Builder.getKeywords(builder);
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Returns null when no emitter host is configured, which AdJsonHttpRequest turns into a
     * RequestException. Otherwise, e.g. timestamp 1000 appends the path "_1000/ad.js" under the
     * host's path. Then come the custom params, id, the keywords under key, and the fixed SDK
     * flags; nc=1 is added only when cookies are off.
     */
    public Uri getUri(final long timestamp) {
        final Uri hostUri = AdOceanConfig.getEmitterHostUri();
        if (hostUri == null) return null;

        final Uri.Builder uriBuilder = hostUri.buildUpon();
        uriBuilder.appendEncodedPath("_" + timestamp + "/ad.js");
        for (Map.Entry<String, String> param : params.entrySet()) {
            uriBuilder.appendQueryParameter(param.getKey(), param.getValue());
        }
        uriBuilder.appendQueryParameter("id", this.placementId);
        UriUtils.appendListQueryParameter(uriBuilder, "key", keywords);
        uriBuilder.appendQueryParameter("aousetimestamp", "1")
                .appendQueryParameter("aocodetype", "5000")
                .appendQueryParameter("aoissdkmobile", "1");

        if (!Config.cookiesEnabled()) {
            uriBuilder.appendQueryParameter("nc", "1");
        }

        return uriBuilder.build();
    }

    /**
     * A builder for the ad request parameters.
     */
    public static class Builder {
        /**
         * getUri writes id and key itself, so setCustomRequestParam refuses them.
         */
        public final Set<String> reservedKeys = new HashSet(Arrays.asList("id", "key"));

        public final Map<String, String> params = new HashMap<>();
        public List<String> keywords = new LinkedList<>();
        public String placementId;

        public Builder(final Context context) {
            Size size = DisplayUtils.getDisplaySize(context, DisplayUtils.Unit.DP);
            params.put("x", String.valueOf(size.getWidth()));
            params.put("y", String.valueOf(size.getHeight()));
        }

        /**
         * Sets the AdOcean placement identifier.
         */
        public void setPlacementId(final String placementId) {
            this.placementId = placementId;
        }

        /**
         * Sets ADD_ and REM_ parameters for cluster variables.
         */
        public void setClusterVariables(final Map<String, List<Integer>> clusterVariables) {
            if (clusterVariables == null)
                throw new IllegalArgumentException("setClusterVariables - null parameter");

            for (Map.Entry<String, List<Integer>> var : clusterVariables.entrySet()) {
                // Each value names a bit: positive n adds 2^(n-1) to ADD_, negative -n adds
                // 2^(n-1) to REM_. E.g. [1, 3, -2] gives ADD_=5.0 and REM_=2.0. An empty list
                // gives "0.0" for both, which is non-empty and so still sent.
                double addSum = 0.0;
                double remSum = 0.0;
                for (Integer val : var.getValue()) {
                    if (val > 0) {
                        addSum += Math.pow(2.0, val - 1);
                    } else {
                        remSum += Math.pow(2.0, (Math.abs(val) - 1));
                    }
                }
                putParam("ADD_" + var.getKey(), String.valueOf(addSum));
                putParam("REM_" + var.getKey(), String.valueOf(remSum));
            }
        }

        /**
         * Sets parameters for numerical variables.
         */
        public void setNumericalVariables(final Map<String, Long> numericalVariables) {
            if (numericalVariables == null)
                throw new IllegalArgumentException("setNumericalVariables - null parameter");

            for (Map.Entry<String, Long> var : numericalVariables.entrySet()) {
                // String.valueOf turns a null Long into "null", which is non-empty and so is
                // stored.
                putParam(var.getKey(), String.valueOf(var.getValue()));
            }
        }

        /**
         * Allows to place additional request parameters not supported by other methods. Reserved keys are
         * ignored and an empty value will cause defined parameter to be removed.
         */
        public void setCustomRequestParam(final String key, final String value) {
            // Reserved keys are dropped without notice. The value is stored as given; getUri
            // encodes it.
            if (reservedKeys.contains(key)) return;

            putParam(key, value);
        }

        public void setKeywords(final List<String> keywords) {
            if (keywords == null)
                throw new IllegalArgumentException("setKeywords - null parameter");
            // The list is stored by reference, not copied.
            this.keywords = keywords;
        }

        /**
         * Builds an ad request from the parameters set on this builder.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        /**
         * An empty key throws. A null or empty value removes the key, which lets callers clear a
         * parameter.
         */
        public final void putParam(final String prefix, final String value) {
            if (TextUtils.isEmpty(prefix)) {
                throw new IllegalArgumentException("custom request parameter key is null or empty");
            }

            if (!TextUtils.isEmpty(value)) {
                params.put(prefix, value);
            } else {
                params.remove(prefix);
            }
        }

        public static String getPlacementId2(Builder builder) {
            return builder.placementId;
        }

        public static Map getParams(Builder builder) {
            return builder.params;
        }

        public static List getKeywords(Builder builder) {
            return builder.keywords;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is placement id, entry count, each key then value, then keywords. The Parcel
        // constructor below reads exactly this order.
        dest.writeString(this.placementId);

        int size = this.params.size();
        dest.writeInt(size);
        Iterator it = this.params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            dest.writeString((String) e.getKey());
            dest.writeString((String) e.getValue());
        }

        dest.writeStringList(this.keywords);
    }

    public AdRequest(Parcel in) {
        this.placementId = in.readString();

        int sizeForParams = in.readInt();
        // The map is sized from the written count, and entries are read back as key then value to
        // match writeToParcel.
        this.params = new HashMap<>(sizeForParams);
        for (int index = 0; index < sizeForParams; ++index) {
            this.params.put(in.readString(), in.readString());
        }

        this.keywords = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AdRequest> CREATOR = new Creator<AdRequest>() {
        @Override
        public AdRequest createFromParcel(Parcel parcel) {
            return new AdRequest(parcel);
        }

        @Override
        public AdRequest[] newArray(int i) {
            return new AdRequest[i];
        }
    };
}
