/*
 * Clickable text span that opens the LinkData URL through an ACTION_VIEW intent; it is drawn
 * without an underline.
 */
package app.settings.fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public class OpenUrlSpan extends ClickableSpan {

    public final MyRightsFragment.LinkData owner;

    public OpenUrlSpan(MyRightsFragment.LinkData owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any exception, such as no activity able to handle the URI or a detached fragment with no
        // activity, is swallowed, so the click simply does nothing.
        try {
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.url));
            owner.fragment.getActivity().startActivity(browserIntent);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
