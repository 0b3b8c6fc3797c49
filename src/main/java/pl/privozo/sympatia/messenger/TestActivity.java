/*
 * Shows a conversation list fragment inside a container layout and answers the fragment's click
 * callback with a toast. onCreate sets the toolbar if the layout has one. It then initialises the
 * messenger dependency accessor with the base component and a NoOpNavigator. Only after that does
 * it add the fragment, so the dependencies are set up before the fragment transaction is
 * committed.
 */
package pl.privozo.sympatia.messenger;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.androidannotations.api.builder.FragmentBuilder;

import app.di.CoreComponent;
import app.di.Injector;
import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;
import app.conversation.filter.ui.ConversationListFragment;
import app.conversation.filter.ui.ConversationListFragment_;
import pl.privozo.sympatia.messenger.di.MessengerDi;

import kotlin.jvm.internal.Intrinsics;

public final class TestActivity extends AppCompatActivity implements ConversationListFragment.WelteLixClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        Toolbar toolbar = (Toolbar)this.findViewById(ViewIds.toolbar);
        // The toolbar is optional, and without it no support action bar is set.
        if(toolbar != null) {
            this.setSupportActionBar(toolbar);
        }

        MessengerDi.MessengerDiProvider accessor = MessengerDi.accessor;
        CoreComponent component = Injector.obtainBaseComponent();
        // This throws if the base component is null, before the component can reach init.
        Intrinsics.checkNotNullExpressionValue(component, "BaseInjector.obtainBaseComponent()");
        accessor.init(component, new NoOpNavigator());
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding another would duplicate it.
        if(savedInstanceState == null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            FragmentBuilder builder = new ConversationListFragment_.Base();
            Fragment fragment = new ConversationListFragment_();
            // The arguments come from a builder that has no options set on it.
            fragment.setArguments(builder.args());
            transaction.add(ViewIds.container, fragment).commit();
        }
    }


    @Override
    public void onWelteLixClicked() {
        // The callback only shows a long toast and does not navigate anywhere.
        Toast.makeText(this, "This is meet them test", Toast.LENGTH_LONG).show();
    }
}
