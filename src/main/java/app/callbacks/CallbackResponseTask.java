/*
 * Runnable that hands a stored Retrofit Response to a Callback, unless the delegate call has been
 * canceled by the time it runs, in which case the callback gets a failure instead.
 */
package app.callbacks;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;
import retrofit2.Response;

public final class CallbackResponseTask implements Runnable {
  public final Callback callback;
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCallbackCall;
  public final Response response;

  public CallbackResponseTask(DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCallbackCall, Callback callback, Response response) {
      this.executorCallbackCall = executorCallbackCall;
      this.callback = callback;
      this.response = response;
  }

  @Override
  public void run() {
      // Cancellation is checked when the task runs, not when it was created, so a call canceled in
      // between reports IOException "Canceled" even though a response exists.
      if (this.executorCallbackCall.this$0.delegate.isCanceled()) {
          IOException exception = new IOException("Canceled");
          this.callback.onFailure(this.executorCallbackCall.this$0, exception);
      } else {
          this.callback.onResponse(this.executorCallbackCall.this$0, this.response);
      }
  }
}
