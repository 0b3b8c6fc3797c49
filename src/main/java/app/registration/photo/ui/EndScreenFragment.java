/*
 * Fragment that owns a base step presenter. Each time it resumes, it schedules one pulse of its
 * logo 600 ms later and cancels that pending pulse when paused.
 */
package app.registration.photo.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.picker.mvp.Presenter;
import app.registration.post.contract.ProfileEditView;
import app.registration.post.presenter.ProfileStepBasePresenter;

public class EndScreenFragment extends PostRegistrationBaseFragment implements ProfileEditView {
    public ProfileStepBasePresenter presenter;

    public Button doneButton;

    public ImageView logoView;

    /**
     * Pending timer subscription from the latest onResume; null while paused.
     */
    private Disposable pulseDisposable;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so a getPresenter call made by the base class during
        // creation sees it.
        presenter = new ProfileStepBasePresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getGaScreenName() {
        return "After registration 4_End screen";
    }

    @Override
    public void onResume() {
        super.onResume();

        // pulses the logo shortly after the screen is shown
        pulseDisposable = io.reactivex.rxjava3.core.Single.timer(600L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation()).subscribe(new PulseAnimationConsumer(this));
    }

    @Override
    public void onPause() {
        // Disposing here means a pause inside the 600 ms window skips the pulse. The next onResume
        // schedules a fresh one, so each resume pulses at most once.
        if (pulseDisposable != null) {
            pulseDisposable.dispose();
            pulseDisposable = null;
        }
        super.onPause();
    }
}
