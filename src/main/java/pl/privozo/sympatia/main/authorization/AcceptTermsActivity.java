/*
 * Shows the terms acceptance screen with no title bar, placing the terms fragment in its container
 * on first creation. Pressing Back closes the task's activities instead of returning to an earlier
 * screen.
 */
package pl.privozo.sympatia.main.authorization;

import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.state.terms.AcceptTermsFragment;
import app.state.terms.TermsUpdateFragment;

import org.androidannotations.annotations.WindowFeature;
import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppBaseActivity;

@WindowFeature({Window.FEATURE_NO_TITLE})
public class AcceptTermsActivity extends AppBaseActivity {

    // Bound from R.id.container after content is set. It is resized on tablets.
    public FrameLayout container;

    @Override
    public void onBackPressed() {
        // Finishes this activity and those below it that share its affinity, so Back cannot reveal
        // a previous screen.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // triggers class initialization
            int initMarker = AcceptTermsFragment.DEFAULT_TITLE;
            FragmentBuilder builder = new AcceptTermsFragment.AcceptTermsBuilder();
            Fragment fragment = new AcceptTermsFragment();
            fragment.setArguments(builder.args());
            // The fragment's tag is the simple name of TermsUpdateFragment, and any lookup by tag
            // must use that name.
            transaction.add(R.id.container, fragment, TermsUpdateFragment.class.getSimpleName()).commit();
        }
    }
}
