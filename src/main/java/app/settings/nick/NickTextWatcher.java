/*
 * Checks a new nick as the user types. Each edit clears the field error and cancels the check
 * still pending from the previous edit. It then schedules a new check that, after an 800 ms delay,
 * passes the local validation result to NickUsernameCheckMapper, which asks the server whether the
 * name exists, and UsernameExistsConsumer shows the answer.
 */
package app.settings.nick;

import android.text.Editable;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import pl.privozo.sympatia.settings.nick.ChangeNickActivity;

import app.ui.components.SimpleTextWatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NickTextWatcher extends SimpleTextWatcher {
    public final ChangeNickActivity activity;

    public NickTextWatcher(ChangeNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.tilNick.setError(null);
        // Disposing cancels the earlier check while it still waits out its delay, so only the
        // latest text reaches the server.
        if (activity.disposable != null) {
            activity.disposable.dispose();
        }
        // Empty text and the unchanged current nick skip the check entirely; the error was already
        // cleared above.
        if (!TextUtils.isEmpty(s) && !activity.userName.equals(s.toString())) {
            // validateUsername runs at once while Single.just's argument is built; only the
            // delivery of its result waits the 800 ms.
            String stringTemp = s != null ? s.toString() : "";
            // validate locally, then ask the server once typing has paused
            activity.disposable = Single.just(activity.validateUsername(stringTemp))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delaySubscription(800L, TimeUnit.MILLISECONDS)
                    .flatMap(new NickUsernameCheckMapper<>(this, s))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UsernameExistsConsumer<>(this));
        }
    }
}
