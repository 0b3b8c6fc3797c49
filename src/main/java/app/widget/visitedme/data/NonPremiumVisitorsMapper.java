/*
 * Turns a non-premium visitors response into a Single that holds the response's users copied into
 * a new list. When the response carries an error, it returns a failed Single instead.
 * VisitedMeRemoteViewsFactory applies it with flatMap.
 */
package app.widget.visitedme.data;

import java.util.LinkedList;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;

public final class NonPremiumVisitorsMapper implements Function {
   public static final NonPremiumVisitorsMapper INSTANCE = new NonPremiumVisitorsMapper();

   @Override
   public final Object apply(Object value) {
      // A value of any other type fails this cast with ClassCastException.
      Response response = (Responses.GetUserVisitorsNonPremiumResponse) value;
      Single single;
      if (response.getError() == null) {
         LinkedList visitors = new LinkedList<>();
         visitors.addAll(((GetUserVisitorsNonPremiumResponseData) response.getResult().getData()).getUsers());
         single = new SingleJust<>(visitors);
      } else {
         // The message carries the error's string form; VisitorsErrorConsumer receives this
         // exception.
         single = Single.error(new RuntimeException("Error in response:" + response.getError()));
      }
      return single;
   }
}
