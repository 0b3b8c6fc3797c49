/*
 * State posted when a response arrived without error, keeping that response for the observer.
 */
package b2.b.a.s0.viewmodel;

import pl.privozo.sympatia.api.model.response.Response;

/*
 * Result received and parsed
 */
public final class SuccessState extends ViewState {
    public final Response<?> response;

    public SuccessState(Response<?> response) {
        super(null);
        this.response = response;
    }
}
