/*
 * Handles one page of user search results for SearchUsersPresenter: it sets the presenter's
 * hasMore from the response metrics and hands the users to WelteLixFragment. When the response's
 * form parameters carry both a city and a reference point, each user first gets that city and a
 * distance in kilometres. The distance is the shortest ellipsoidal distance from the point to any
 * of the user's locations. Otherwise the users pass through unchanged, and a response without a
 * result or data is ignored, leaving hasMore and the view untouched.
 */
package app.weltelix;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.ResponseResult;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.SearchByUserFilterBaseResponse;
import pl.privozo.sympatia.api.model.response.SearchByUserFilterExtendedResponseResult;
import pl.privozo.sympatia.api.model.response.data.GeoLocation;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;
import pl.privozo.sympatia.api.model.response.data.SearchByUserFilterResponseData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class SearchResultsConsumer<T> implements Consumer {
   public final SearchUsersPresenter presenter;

   public SearchResultsConsumer(SearchUsersPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void accept(Object o) {
      SearchByUserFilterBaseResponse response = (Responses.SearchByUserFilterResponse) o;
      SearchUsersPresenter presenter = this.presenter;
      Intrinsics.checkNotNullExpressionValue(response, "it");
      Objects.requireNonNull(presenter);
      if (response.getResult() != null) {
         ResponseResult result = response.getResult();
         Intrinsics.checkNotNullExpressionValue(result, "searchByUserFilterResponse.result");
         if (result.getData() != null) {
            SearchByUserFilterExtendedResponseResult cityResult = response.getResult();
            Intrinsics.checkNotNullExpressionValue(cityResult, "searchByUserFilterResponse.result");
            SearchByUserFilterExtendedResponseResult.SearchFilter cityParams = cityResult.getFormParams();
            Intrinsics.checkNotNullExpressionValue(cityParams, "searchByUserFilterResponse.result.formParams");
            String userCity = cityParams.getCity();
            SearchByUserFilterExtendedResponseResult pointResult = response.getResult();
            Intrinsics.checkNotNullExpressionValue(pointResult, "searchByUserFilterResponse.result");
            SearchByUserFilterExtendedResponseResult.SearchFilter pointParams = pointResult.getFormParams();
            Intrinsics.checkNotNullExpressionValue(pointParams, "searchByUserFilterResponse.result.formParams");
            GeoLocation point = pointParams.getPoint();
            ResponseResult usersResult = response.getResult();
            Intrinsics.checkNotNullExpressionValue(usersResult, "searchByUserFilterResponse.result");
            Object data = usersResult.getData();
            Intrinsics.checkNotNullExpressionValue(data, "searchByUserFilterResponse.result.data");
            ArrayList<User> users = ((SearchByUserFilterResponseData) data).getUsers();
            SearchByUserFilterExtendedResponseResult metricsResult = response.getResult();
            Intrinsics.checkNotNullExpressionValue(metricsResult, "searchByUserFilterResponse.result");
            GetUserVisitorsNonPremiumResponseData.Metrics metrics = metricsResult.getMetrics();
            Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
            // More pages exist while results remain past this page. For example, total 100, offset
            // 40 and count 40 leave 20, so hasMore is true; offset 80 and count 20 leave 0, so it
            // is false.
            presenter.hasMore = metrics.getTotal() - metrics.getOffset() - metrics.getCount() > 0;
            // Both the city and the point must be present; if either is missing, no distance or
            // city is set.
            if (userCity != null && point != null) {
               Intrinsics.checkNotNullExpressionValue(users, "users");
               // The initial capacity is the size of users, since users is a collection.
               ArrayList<User> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
               for (User user : users) {
                  // Starts at Float.MAX_VALUE so the first location always replaces it; a user
                  // with no locations keeps it and gets Float.MAX_VALUE / 1000 as distance.
                  float minDistance = Float.MAX_VALUE;
                  Intrinsics.checkNotNullExpressionValue(user, "user");
                  for (GeoLocation location : user.getLocations()) {
                     double latitude = location.getLatitude();
                     double longitude = location.getLongitude();
                     double pointLatitude = point.getLatitude();
                     double pointLongitude = point.getLongitude();
                     System.currentTimeMillis();
                     // Vincenty's inverse formula on the WGS84 ellipsoid:
                     // results[0] is the distance in metres, results[1] the initial bearing in degrees
                     float[] results = new float[2];
                     // The longitude difference in radians; 0.017453292519943295 is π/180, which
                     // converts degrees.
                     double L = pointLongitude * 0.017453292519943295 - longitude * 0.017453292519943295;
                     double U1 = Math.atan(Math.tan(latitude * 0.017453292519943295) * 0.996647189328169);
                     double U2 = Math.atan(Math.tan(pointLatitude * 0.017453292519943295) * 0.996647189328169);
                     double cosU1 = Math.cos(U1);
                     double cosU2 = Math.cos(U2);
                     double sinU1 = Math.sin(U1);
                     double sinU2 = Math.sin(U2);
                     double cosU1cosU2 = cosU1 * cosU2;
                     double sinU1sinU2 = sinU1 * sinU2;
                     double A = 0.0;
                     double sinLambda = 0.0;
                     double sigma = 0.0;
                     double deltaSigma = 0.0;
                     double cosLambda = 0.0;
                     int iteration = 0;
                     double lambda = L;
                     // Runs at most 20 times; if the relative change never drops under 1e-12, the
                     // values from the last pass are used.
                     while (iteration < 20) {
                        cosLambda = Math.cos(lambda);
                        sinLambda = Math.sin(lambda);
                        double t1 = cosU2 * sinLambda;
                        double t2 = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
                        double sinSigma = Math.sqrt(t2 * t2 + t1 * t1);
                        double cosSigma = cosU1cosU2 * cosLambda + sinU1sinU2;
                        sigma = Math.atan2(sinSigma, cosSigma);
                        double sinAlpha;
                        // sinSigma is 0 when the two points coincide, so sinAlpha is set to 0
                        // rather than dividing by zero.
                        if (sinSigma == 0.0) {
                           sinAlpha = 0.0;
                        } else {
                           sinAlpha = cosU1cosU2 * sinLambda / sinSigma;
                        }
                        double cosSqAlpha = 1.0 - sinAlpha * sinAlpha;
                        double cos2SM;
                        // cosSqAlpha is 0 for a line along the equator, where cos2SM is taken as 0
                        // to avoid dividing by zero.
                        if (cosSqAlpha == 0.0) {
                           cos2SM = 0.0;
                        } else {
                           cos2SM = cosSigma - sinU1sinU2 * 2.0 / cosSqAlpha;
                        }
                        double uSquared = 0.006739496756586903 * cosSqAlpha;
                        A = (((320.0 - 175.0 * uSquared) * uSquared + -768.0) * uSquared + 4096.0) * (uSquared / 16384.0) + 1.0;
                        double B = (((74.0 - 47.0 * uSquared) * uSquared + -128.0) * uSquared + 256.0) * (uSquared / 1024.0);
                        double C = ((4.0 - cosSqAlpha * 3.0) * 0.0033528106718309896 + 4.0)
                                * (0.00020955066698943685 * cosSqAlpha);
                        double cos2SMSq = cos2SM * cos2SM;
                        deltaSigma = (((cos2SMSq * 2.0 + -1.0) * cosSigma
                                - (cos2SMSq * 4.0 + -3.0) * ((sinSigma * 4.0 * sinSigma + -3.0) * (B / 6.0 * cos2SM)))
                                * (B / 4.0) + cos2SM) * (B * sinSigma);
                        double lambdaNext = (((2.0 * cos2SM * cos2SM + -1.0) * (C * cosSigma) + cos2SM) * (sinSigma * C) + sigma)
                                * ((1.0 - C) * 0.0033528106718309896 * sinAlpha) + L;
                        if (Math.abs((lambdaNext - lambda) / lambdaNext) < 1e-12) {
                           break;
                        }
                        iteration++;
                        lambda = lambdaNext;
                     }

                     // The distance is computed from sigma, deltaSigma and A as left by the last
                     // loop pass.
                     results[0] = (float) ((sigma - deltaSigma) * (A * 6.3567523142E06));
                     // 57.29577951308232 is 180/π, which turns the bearing back into degrees.
                     results[1] = (float) ((float) Math.atan2(cosU2 * sinLambda, cosU1 * sinU2 - sinU1 * cosU2 * cosLambda)
                             * 57.29577951308232);
                     // Only the distance feeds the minimum; the bearing takes no part.
                     minDistance = Math.min(minDistance, results[0]);
                  }

                  // Metres to kilometres: 2500 m becomes 2.5.
                  user.setDistance(minDistance / 1000);
                  // Every user on the page gets the searched city rather than one of their own.
                  user.setCity(userCity);
                  // Users are changed in place, so mapped holds the same objects as the response
                  // list.
                  mapped.add(user);
               }

               List<User> userList = CollectionsKt.toList(mapped);
               UserListView view = presenter.view;
               if (view != null) {
                  // updateUsers takes an ArrayList, so the list from toList is copied into one.
                  ArrayList<User> usersCopy = new ArrayList<>(userList);
                  // pageNumber 0 marks the first page; any later page is passed as false.
                  boolean firstPage = presenter.pageNumber == 0;
                  ((WelteLixFragment) view).updateUsers(usersCopy, firstPage);
               }
            } else {
               UserListView view = presenter.view;
               if (view != null) {
                  Intrinsics.checkNotNullExpressionValue(users, "users");
                  boolean firstPage = presenter.pageNumber == 0;
                  ((WelteLixFragment) view).updateUsers(users, firstPage);
               }
            }
         }
      }
   }
}
