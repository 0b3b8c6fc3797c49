/*
 * Runs a two-step post-registration flow in one container: the photo step comes first and the
 * description step is pushed on top of it. onCreate creates the presenter before the base onCreate
 * runs. On a fresh start only, it then adds the photo step fragment. On every creation it attaches
 * a BackStackProgressListener to the fragment manager. showAddDescription shows the home icon and
 * replaces the container contents with the description step, using slide animations and a back
 * stack entry, so pressing back returns to the photo step.
 */
package pl.privozo.sympatia.main.registration.post.view;

import org.androidannotations.api.builder.FragmentBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.picker.mvp.Presenter;
import app.registration.post.contract.ProfileCompleteView;
import app.registration.post.presenter.ProfileStepPresenter;
import app.registration.photo.ui.AddDescriptionFragment;
import app.registration.photo.ui.AddPhotoFragment;
import app.registration.photo.ui.BackStackProgressListener;

import com.kofigyan.stateprogressbar.StateProgressBar;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;

public class PostRegistrationActivity extends BaseAnimatedActivityView implements ProfileCompleteView {

    public ProfileStepPresenter presenter;

    public ImageView homeView;

    public StateProgressBar stateProgressBar;

    /**
     * INVISIBLE rather than GONE keeps the icon's layout space, so toolbar contents do not shift
     * when it toggles.
     */
    public final void setHomeVisible (boolean visible) {
        homeView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void showAddDescription() {
        setHomeVisible(true);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_from_right,
                        R.anim.slide_to_left,
                        R.anim.slide_from_left,
                        R.anim.slide_to_right);
        // The fragment is created directly and only the builder's argument bundle is used, so the
        // arguments the builder holds are what the fragment receives.
        FragmentBuilder<?, ?> builder = new AddDescriptionFragment.Builder();
        Fragment fragment = new AddDescriptionFragment();
        fragment.setArguments(builder.args());
        // The four animations are enter, exit, pop enter and pop exit. Popping this back stack
        // entry slides the photo step back in from the left.
        transaction
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Created before super.onCreate so that getPresenter already returns a non-null presenter
        // while the base onCreate runs.
        presenter = new ProfileStepPresenter(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the current fragment and back stack
        // itself, and adding here again would stack a second photo fragment on top.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentBuilder<?, ?> builder = new AddPhotoFragment.Builder();
            Fragment fragment = new AddPhotoFragment();
            fragment.setArguments(builder.args());
            // Added without a back stack entry, so this is the bottom step that popping the
            // description step returns to.
            transaction
                    .add(R.id.container, fragment)
                    .commit();
        }
        // Registered on every onCreate, including recreation, because the listener object belongs
        // to this activity instance and is not restored with the fragments.
        getSupportFragmentManager()
                .addOnBackStackChangedListener(new BackStackProgressListener(this));
    }


    @Override
    public void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data)
    {
        // Calling super keeps results routed to fragments that started activities for a result
        // from this activity.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
