/*
 * Top-level settings menu with no presenter. initViews attaches a SettingsSectionClickListener
 * with its own index to each section row. The security row, index 4, is offered only when
 * fingerprint hardware is present; otherwise the row and its separator are hidden. Views are
 * fetched through viewCache, a lazy ID-to-View map that is emptied when the view is destroyed.
 */
package app.settings.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;


import java.util.HashMap;

import app.picker.mvp.Presenter;
import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsSectionClickListener;

public class SettingsFragment extends BaseSettingsFragment {
    /**
     * Null until the first lookup; keys are boxed view IDs.
     */
    public HashMap viewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // With no view yet, or one already destroyed, null is returned without caching.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A null lookup result is stored but reads back as null, so it is retried next time.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public String getGaScreenName() {
        return "Settings";
    }

    @Override
    public Presenter getPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_settings;
    }

    @Override
    public void initViews() {
        ((TextView) _$_findCachedViewById(ViewIds.tv_privacy)).setOnClickListener(new SettingsSectionClickListener(0, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_account)).setOnClickListener(new SettingsSectionClickListener(1, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_notifications)).setOnClickListener(new SettingsSectionClickListener(2, this));
        ((TextView) _$_findCachedViewById(ViewIds.tv_theme)).setOnClickListener(new SettingsSectionClickListener(3, this));
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A new RxGoldfinger is built on each initViews call, used here only to query fingerprint
        // hardware.
        co.infinum.goldfinger.rx.RxGoldfinger config = new co.infinum.goldfinger.rx.RxGoldfinger.Builder(context).build();
        // Security settings are only offered on devices with fingerprint hardware.
        if (config.hasFingerprintHardware()) {
            ((TextView) _$_findCachedViewById(ViewIds.tv_security)).setOnClickListener(new SettingsSectionClickListener(4, this));
        } else {
            TextView tv_security = (TextView) _$_findCachedViewById(ViewIds.tv_security);
            Intrinsics.checkNotNullExpressionValue(tv_security, "tv_security");
            // The row and its separator take no space instead of leaving a gap.
            tv_security.setVisibility(View.GONE);
            View sep_security = _$_findCachedViewById(ViewIds.sep_security);
            Intrinsics.checkNotNullExpressionValue(sep_security, "sep_security");
            sep_security.setVisibility(View.GONE);
        }
        ((TextView) _$_findCachedViewById(ViewIds.tv_additions)).setOnClickListener(new SettingsSectionClickListener(5, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so views from the destroyed hierarchy are not returned for a
        // recreated one.
        _$_clearFindViewByIdCache();
    }
}
