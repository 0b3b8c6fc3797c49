/*
 * Handles an RxJava error for one of three targets, chosen by kind. Kind 0 releases a
 * CountDownLatch, kind 1 shows a short "failed to send wink" toast, and kind 2 makes the password
 * reset view reload the user. The value is cast to Throwable, but the handlers don't read it.
 */
package unnamed;

import android.widget.Toast;

import java.util.concurrent.CountDownLatch;

import app.report.ReportClickListener;
import app.report.StringResources;
import app.settings.password.reset.PasswordResetPresenter;
import app.settings.changepassword.SetNewPasswordFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer<T> implements Consumer {
    /**
     * 0, 1 or 2. Any other value throws a NullPointerException on accept.
     */
    public final int kind;
    public final Object target;

        @Override
        public final void accept(Object value) {
           int kind = this.kind;
           Object target = this.target;
           Throwable e;
           if (kind != 0) {
              if (kind != 1) {
                 if (kind != 2) {
                    throw null;
                 } else {
                    // The cast throws ClassCastException if the value is not a Throwable.
                    e = (Throwable)value;
                    ((SetNewPasswordFragment)((PasswordResetPresenter)target).resetView).loadUser();
                 }
              } else {
                 e = (Throwable)value;
                 Toast.makeText(((ReportClickListener)target).context, StringResources.error_failed_to_send_wink, Toast.LENGTH_SHORT).show();
              }
           } else {
              // Each call lowers the latch count by one, and a thread waiting on it resumes once
              // the count reaches zero.
              e = (Throwable)value;
              ((CountDownLatch)target).countDown();
           }

        }

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
