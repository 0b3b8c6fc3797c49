/*
 * Unwraps a premium visitors response into a Single of one flat list of visitors. When the
 * response carries an error, it returns a failed Single whose message includes that error.
 * VisitedMeRemoteViewsFactory.onDataSetChanged applies it with flatMap.
 */
package app.widget.visitedme.data;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import pl.privozo.sympatia.api.model.VisitedUser;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsResponseData;

public final class VisitedMeVisitorsMapper implements Function {
   public static final VisitedMeVisitorsMapper INSTANCE = new VisitedMeVisitorsMapper();

   @Override
   public final Object apply(Object value) {
      Response response = (Responses.GetUserVisitorsResponse) value;
      Single single;
      if (response.getError() == null) {
         LinkedList visitors = new LinkedList<>();
         // Visitors arrive grouped in a map of lists and are concatenated in the map's iteration
         // order.
         for (List<VisitedUser> users : ((GetUserVisitorsResponseData) response.getResult().getData()).getUsers()
               .values()) {
            visitors.addAll(users);
         }
         single = new SingleJust<>(visitors);
      } else {
         // The error object's string form goes into the message that VisitorsErrorConsumer later
         // broadcasts.
         single = Single.error(new RuntimeException("Error in response:" + response.getError()));
      }
      return single;
   }
}
