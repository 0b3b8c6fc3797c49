/*
 * Wraps a list item handler so the popup window closes after each pick.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    public final AdapterView.OnItemClickListener delegate;
    public final ListPopupWindow popupWindow;

    public PopupItemClickListener(AdapterView.OnItemClickListener delegate, ListPopupWindow popupWindow) {
        this.delegate = delegate;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        delegate.onItemClick(parent, view, position, id);
        // Dismissal comes after the delegate, so if the delegate throws, the popup stays open.
        popupWindow.dismiss();
    }
}
