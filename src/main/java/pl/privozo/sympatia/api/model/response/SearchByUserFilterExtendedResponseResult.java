/*
 * Extends the generic result with the search form's filters and metrics. The filters store the
 * location as a text pair, which getPoint parses into a GeoLocation on first use and then caches.
 */
package pl.privozo.sympatia.api.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.GeoLocation;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;

public class SearchByUserFilterExtendedResponseResult<T> extends ResponseResult<T> {

    @SerializedName("searchFilters")
    public SearchFilter formParams;

    /**
     * Reuses the Metrics type nested in GetUserVisitorsNonPremiumResponseData instead of a type of
     * its own.
     */
    @SerializedName("metrics")
    public GetUserVisitorsNonPremiumResponseData.Metrics metrics;

    public GetUserVisitorsNonPremiumResponseData.Metrics getMetrics() {
        return metrics;
    }

    public SearchFilter getFormParams() {
        return formParams;
    }

    public class SearchFilter {

        @SerializedName("geoName")
        public String city;

        @SerializedName("geolocationPoint")
        public String myGeoLocation;

        /**
         * Has no SerializedName, so Gson maps it by its field name; if the JSON fills it, getPoint
         * returns it without parsing.
         */
        public GeoLocation geoLocation;

        public GeoLocation getPoint() {

            // convert a "first,second" coordinate string into a GeoLocation object
            if (geoLocation == null && !TextUtils.isEmpty(myGeoLocation)) {

                // For example, "52.2,21.0" splits into two parts and yields GeoLocation(52.2,
                // 21.0). Parts after the second are ignored, and Double.parseDouble trims
                // surrounding spaces, so "52.2, 21.0" also parses.
                String[] splited = myGeoLocation.split(",");
                if (splited.length > 1)
                    try {
                        // On a number format error the field stays null, so the string is parsed
                        // again on every later call and null is returned each time.
                        geoLocation = new GeoLocation(Double.parseDouble(splited[0]), Double.parseDouble(splited[1]));
                    } catch (NumberFormatException ex) {

                    }

            }

            return geoLocation;
        }

        public String getCity() {
            return city;
        }
    }
}
