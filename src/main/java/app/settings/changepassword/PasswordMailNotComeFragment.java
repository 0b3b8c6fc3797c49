/*
 * Shows the screen for a reset mail that did not arrive. After the view is created, it loads the
 * forgotten_mail_3 text and turns a fixed phrase inside it into a clickable resend link built by
 * ResendLinkSpanProvider. The link's click reads this fragment's presenter.
 */
package app.settings.changepassword;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.handlers.BaseFragment;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import app.settings.password.reset.PasswordEntryPresenter;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class PasswordMailNotComeFragment extends BaseFragment {
    /**
     * Read by ResendLinkSpan on click. While it is null, the link does nothing.
     */
    public PasswordEntryPresenter presenter;
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_password_mail_not_come, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Does the same cached lookup as the other fragments' _$_findCachedViewById, inline. A
        // null root view gives a null TextView and caches nothing.
        int tvActiveId = ViewIds.tv_active;
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View cachedView = (View) this.viewCache.get(tvActiveId);
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                cachedView = null;
            } else {
                cachedView = rootView.findViewById(tvActiveId);
                this.viewCache.put(tvActiveId, cachedView);
            }
        }
        TextView tv_active = (TextView) cachedView;
        // Without the TextView, no text or link is set.
        if (tv_active != null) {
            com.binaryfork.spanny.Spanny sb = new com.binaryfork.spanny.Spanny(this.getString(StringIds.forgotten_mail_3));
            // The span from the provider is applied where the phrase occurs in the loaded text. If
            // the text does not contain it, no link is created.
            sb.findAndSpan("wyślij wiadomość ponownie", new ResendLinkSpanProvider(tv_active, this));
            tv_active.setText(sb);
            // LinkMovementMethod is what passes touches on to ClickableSpan.onClick. Without it
            // the link would be styled but not clickable.
            tv_active.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public String getGaScreenName() {
        return "Forgot_Password_SendAgain";
    }

}
