/*
 * Shared fragment behaviour for the search screens: closing the host activity, styling a gender
 * toggle, showing or hiding the progress indicator, and opening an anchored list popup. Subclasses
 * call setGenderIndicator in pairs to switch which gender looks selected, and call showPopupMenu
 * so the user can pick from a list. The popup closes itself after each pick through
 * PopupItemClickListener.
 */
package app.search.bingo.filter.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.base.handlers.BaseFragment;
import app.picker.view.ProgressView;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.search.bingo.filter.SearchFinishable;
import pl.privozo.sympatia.base.BaseActivity;

public abstract class BaseSearchFragment extends BaseFragment implements SearchFinishable {

    @Override
    public void finish() {
        // getActivity is null when the fragment is detached, so finish must only be called while
        // it is attached.
        getActivity().finish();
    }

    public void setGenderIndicator(TextView textView, int colorRes, ImageView imageView, @DrawableRes int iconRes, View view, int backgroundRes) {
        // The views are null before binding and after onDestroyView, so the call does nothing at
        // those times.
        if (textView == null || imageView == null || view == null) {
            return;
        }
        Context context = getContext();
        // Without an attached context, the application component's context is used so the colour
        // can still be resolved.
        if (context == null) {
            context = ((AppComponentImpl) AppComponentHolder.instance.component).getContext();
        }
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        view.setBackgroundResource(backgroundRes);
        imageView.setImageResource(iconRes);
    }

    public void showLoading(boolean show) {
        if (show) {
            FragmentActivity fragmentActivity = getActivity();
            // A show request only takes effect when the host implements ProgressView and is
            // otherwise dropped; a hide request goes straight to hideProgressBar with no such
            // check.
            if (fragmentActivity != null && (fragmentActivity instanceof ProgressView)) {
                ((BaseActivity) fragmentActivity).showProgressBar(false);
                return;
            }
            return;
        }
        hideProgressBar();
    }

    public void showPopupMenu(List<String> list, View view, AdapterView.OnItemClickListener onItemClickListener, int selection) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAnchorView(view);
        listPopupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, list));
        // Wraps the caller's handler so the popup is dismissed after every pick.
        listPopupWindow.setOnItemClickListener(new PopupItemClickListener(onItemClickListener, listPopupWindow));
        listPopupWindow.show();
        // Called after show, once the popup's list exists, so the preselected index can be
        // scrolled to.
        listPopupWindow.setSelection(selection);
    }
}
