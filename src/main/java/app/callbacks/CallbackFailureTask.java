/*
 * Runnable that, when run, reports a failure to a Retrofit Callback, passing the call held as
 * this$0 in executorCall and the stored throwable.
 */
package app.callbacks;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;

public final class CallbackFailureTask implements Runnable {
  public final Callback callback;
  public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCall;
  public final Throwable throwable;

  public CallbackFailureTask(DefaultCallAdapterFactory$ExecutorCallbackCall$1 executorCall, Callback callback, Throwable throwable) {
    this.executorCall = executorCall;
    this.callback = callback;
    this.throwable = throwable;
  }

  @Override
  public void run() {
      // Runs on whichever thread executes this task, and nothing here checks for cancellation
      // first.
      this.callback.onFailure(this.executorCall.this$0, this.throwable);
  }
}
