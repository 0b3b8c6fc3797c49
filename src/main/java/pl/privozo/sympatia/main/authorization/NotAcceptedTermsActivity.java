/*
 * Shows the terms fragment in a full-screen container with an up arrow and an empty title.
 */
package pl.privozo.sympatia.main.authorization;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.state.terms.NotAcceptedTermsFragment;
import app.state.terms.TermsFragment;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppBaseActivity;

public class NotAcceptedTermsActivity extends AppBaseActivity {

    public FrameLayout containerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy. It is tagged with
        // NotAcceptedTermsFragment's simple name, so lookups by that tag find this TermsFragment.
        if(savedInstanceState == null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            TermsFragment.Args args = new TermsFragment.Args();
            Fragment fragment = new TermsFragment();
            fragment.setArguments(args.args());
            transaction.add(R.id.container, fragment, NotAcceptedTermsFragment.class.getSimpleName()).commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("");
    }
}
