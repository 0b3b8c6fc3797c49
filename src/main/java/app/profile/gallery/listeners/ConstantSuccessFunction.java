/*
 * Shared stateless RxJava function that ignores its input and emits one successful Retrofit
 * Response, so an upload step can continue down the chain as a success.
 */
package app.profile.gallery.listeners;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import retrofit2.Response;

public final class ConstantSuccessFunction implements Function {
    public static final ConstantSuccessFunction INSTANCE = new ConstantSuccessFunction();

    @Override
    public final Object apply(Object value) {
        return Observable.just(Response.success(Void.class));
    }
}
