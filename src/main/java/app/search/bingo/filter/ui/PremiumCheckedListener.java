/*
 * Ties the new-users filter to premium status. For premium users, the checkbox state is written to
 * the filters and mirrored onto the fragment's photoCheckbox. For everyone else, photoCheckbox is
 * forced off and a MaterialDialog says the feature is premium-only; its positive button goes to
 * PaymentDialogClickListener. Nothing runs before the filters are loaded.
 */
package app.search.bingo.filter.ui;

import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;

import app.search.bingo.filter.BingoSearchView;
import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public final class PremiumCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public PremiumCheckedListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SearchFilterPresenter presenter = this.fragment.presenter;
        SearchFilters filters = presenter.searchFilters;
        if (filters != null) {
            UserStatusManager manager = presenter.userStatusManager;
            // Premium status is read again on each toggle, so a change in status applies from the
            // next toggle on.
            if (manager.isPremium()) {
                filters.setNewUsers(isChecked);
                BingoSearchView searchView = presenter.view;
                ((SearchFilterFragment)searchView).photoCheckbox.setChecked(isChecked);
            } else {
                BingoSearchView searchView = presenter.view;
                ((SearchFilterFragment)searchView).photoCheckbox.setChecked(false);
                SearchFilterFragment dialogHost = (SearchFilterFragment)presenter.view;
                MaterialDialog.Builder builder = new MaterialDialog.Builder(dialogHost.getContext());
                builder.title(R.string.user_filter_premium_feature_only_dialog_title);
                builder.content(R.string.user_filter_premium_feature_only_dialog_message);
                builder.positiveText(R.string.user_filter_premium_feature_only_dialog_positive_button);
                builder.onPositive(new PaymentDialogClickListener(dialogHost));
                // negativeText returns the same builder, so show() builds and displays the dialog
                // with both buttons.
                builder.negativeText(R.string.cancel).show();
            }
        }
    }

    public final SearchFilterFragment fragment;
}
