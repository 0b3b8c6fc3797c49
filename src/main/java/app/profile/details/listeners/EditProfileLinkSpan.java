/*
 * Takes both the popup and the fragment from a PopupSpanProvider, so the provider must hold a
 * popupWindow and an attached fragment before the link is tapped.
 */
package app.profile.details.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;

/**
 * Link span that dismisses the popup and opens {@link EditProfileActivity_}.
 */
public final class EditProfileLinkSpan extends ClickableSpan {
    public final PopupSpanProvider holder;

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        holder.popupWindow.dismiss();
        // requireActivity throws IllegalStateException if the fragment is detached, and by then
        // the popup is already closed.
        FragmentActivity activity = holder.fragment.requireActivity();
        new EditProfileActivity_.IntentBuilder(activity).start();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Default link styling is applied first, and then only the link color is replaced with the
        // blue_link resource.
        ds.linkColor = holder.fragment.getResources().getColor(R.color.blue_link);
    }

    public EditProfileLinkSpan(PopupSpanProvider holder) {
        this.holder = holder;
    }
}
