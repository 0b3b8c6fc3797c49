/*
 * Wraps another item click listener for a list popup. Each click is forwarded with unchanged
 * arguments, and then the popup is dismissed. Of the constructor arguments, only the popup, the
 * item list and the wrapped listener are kept.
 */
package app.settings.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupWindow popupWindow;
    public final List items;
    public final AdapterView.OnItemClickListener listener;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The wrapped listener runs before dismiss, so it handles the click while the popup is
        // still showing.
        this.listener.onItemClick(adapterView, view, i, j);
        this.popupWindow.dismiss();
    }

    public PopupItemClickListener(ListPopupWindow popupWindow, ArrayAdapter adapter, List items, PrivacySettingsFragment fragment,
            View anchor, AdapterView.OnItemClickListener listener, String selectedValue) {
        this.popupWindow = popupWindow;
        this.items = items;
        this.listener = listener;
    }
}
