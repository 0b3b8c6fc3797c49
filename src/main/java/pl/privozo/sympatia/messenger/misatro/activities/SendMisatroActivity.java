/*
 * Shows hashtag tiles and a question list for an md5 given by the caller, with both adapters and
 * three observers wired to one view model. onCreate takes that view model from the activity's
 * ViewModelProvider, so it outlives configuration changes, starts a load only while hashTagMap is
 * null, then binds the two RecyclerViews and observes state, hashtags and questions with the
 * activity as lifecycle owner. md5 must be set before onCreate runs; the subclass reads it from
 * the intent extras first.
 */
package pl.privozo.sympatia.messenger.misatro.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.drawable.DrawableResources;
import pl.privozo.sympatia.R;
import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;
import app.misatro.send.observers.HashtagsObserver;
import app.misatro.send.observers.QuestionsObserver;
import app.misatro.send.observers.SendStateObserver;
import app.misatro.questions.adapter.HashTagAdapter;
import app.misatro.questions.adapter.QuestionsAdapter;
import b2.b.a.s0.viewmodel.MisatroViewModel;
import app.picker.mvp.Presenter;

import java.util.HashMap;
import java.util.Objects;

import pl.privozo.sympatia.base.contract.BaseAnimatedActivityView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that lists hashtags and questions, both fed by one MisatroViewModel.
 */
public class SendMisatroActivity extends BaseAnimatedActivityView {

    /**
     * Search term handed to the view model; when the intent gives none it stays null and no load
     * starts.
     */
    public String md5;
    public HashMap cachedViews;

    public MisatroViewModel sendMisatroViewModel;

    @Override
    public Presenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_indescreet);
        ViewModel viewModel = ViewModelProviders.of(this).get(MisatroViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th\u2026eetViewModel::class.java)");
        MisatroViewModel sendMisatroViewModel = (MisatroViewModel) viewModel;
        Intrinsics.checkNotNullParameter(sendMisatroViewModel, "<set-?>");
        this.sendMisatroViewModel = sendMisatroViewModel;
        // The check runs against the retained view model, so a load starts only while its
        // hashTagMap is null and an md5 is present.
        if (getSendMisatroViewModel().hashTagMap == null && md5 != null) {
            MisatroViewModel misatroViewModel = getSendMisatroViewModel();
            String searchTerm = md5;
            if (searchTerm != null) {
                Objects.requireNonNull(misatroViewModel);
                Intrinsics.checkNotNullParameter(searchTerm, "md5");
                misatroViewModel.searchTerm = searchTerm;
                misatroViewModel.load(-1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("md5");
                throw null;
            }
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rv_tiles);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_tiles");
        HashTagAdapter hashTagAdapter = new HashTagAdapter(getSendMisatroViewModel());
        recyclerView.setAdapter(hashTagAdapter);
        RecyclerView recyclerView1 = (RecyclerView) _$_findCachedViewById(ViewIds.rv_questions);
        recyclerView1.setAdapter(new QuestionsAdapter(getSendMisatroViewModel()));
        recyclerView1.setNestedScrollingEnabled(false);
        // Each observer is tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getSendMisatroViewModel().state.observe(this, new SendStateObserver<>(this));
        getSendMisatroViewModel().hashTags.observe(this, new HashtagsObserver<>(this));
        getSendMisatroViewModel().questions.observe(this, new QuestionsObserver<>(this));
        // The toolbar is set again after setContentView, then given the title and a back arrow in
        // the action bar.
        setToolbar();
        setTitle(StringResources.misatro_title);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(DrawableResources.ic_arrow_back);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public String getGaScreenName() {
        return "Messages_Indisceet_Questions";
    }

    /**
     * Throws if read before onCreate assigns the view model, so the adapters and observers must be
     * built after that point.
     */
    public MisatroViewModel getSendMisatroViewModel() {
        MisatroViewModel misatroViewModel = this.sendMisatroViewModel;
        if (misatroViewModel != null) {
            return misatroViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendMisatroViewModel");
        throw null;
    }

    /**
     * Same lookup cache as the row view: a null result is stored but treated as missing, so it is
     * retried next time.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.cachedViews.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }
}
