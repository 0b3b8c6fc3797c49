/*
 * Sets up the information settings screen. initViews wires the four rows, then builds the version
 * label from a string resource followed by the build config wrapper's button text. Views come from
 * a lazily filled id-to-view cache that is emptied when the view is destroyed. A result for
 * request code 984 that carries data finishes the hosting activity with RESULT_OK and passes that
 * same intent back.
 */
package app.settings.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.di.CoreComponent;
import app.picker.mvp.Presenter;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.util.LabelSet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InformationSettingsClickListener;

/**
 * Information screen. Rows open through InformationSettingsClickListener by index 0 to 3, and a label shows
 * the app version.
 */
public class InformationFragment extends BaseSettingsFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Maps an Integer view id to its View; created on the first lookup and cleared in
     * onDestroyView.
     */
    public HashMap viewCache;

    static {
        // The companion is built once when the class loads, and no field keeps the instance.
        new Companion((DefaultConstructorMarker) null);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        ((TextView) _$_findCachedViewById(ViewIds.tv_more_our_apps)).setOnClickListener(new InformationSettingsClickListener(0, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_terms)).setOnClickListener(new InformationSettingsClickListener(1, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_my_rights)).setOnClickListener(new InformationSettingsClickListener(2, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_privacy)).setOnClickListener(new InformationSettingsClickListener(3, this));
        TextView tv_version = (TextView) _$_findCachedViewById(ViewIds.tv_version);
        Intrinsics.checkNotNullExpressionValue(tv_version, "tv_version");
        // getText may carry styling, but the StringBuilder keeps only the characters, so the label
        // gets plain text.
        StringBuilder builder = new StringBuilder().append(getText(StringIds.about_version));
        CoreComponent baseComponent = Injector.obtainBaseComponent();
        // A null component fails here with a NullPointerException that names the call, before the
        // cast.
        Intrinsics.checkNotNullExpressionValue(baseComponent, "BaseInjector.obtainBaseComponent()");
        LabelSet buildConfigWrapper = ((CoreComponentImpl) baseComponent).getBuildConfigWrapper();
        Intrinsics.checkNotNullExpressionValue(buildConfigWrapper,
                "BaseInjector.obtainBaseC\u2026nent().buildConfigWrapper");
        // The resource text and the wrapper's buttonText are joined directly, with no separator
        // added.
        tv_version.setText(builder.append(buildConfigWrapper.buttonText).toString());
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_info;
    }

    @Override
    public String getGaScreenName() {
        return "Information";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity;
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 984 is handled. The result is passed up as RESULT_OK and this screen's
        // activity finishes; calls without data or without an attached activity do nothing.
        if (requestCode == 984 && data != null && (activity = getActivity()) != null) {
            activity.setResult(-1, data);
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i or finds it under getView(). With no root view it returns
     * null without caching. A failed find caches null, which later calls treat as a miss and
     * retry.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
