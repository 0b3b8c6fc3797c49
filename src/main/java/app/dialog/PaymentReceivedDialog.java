/*
 * Shows a non-cancelable payment confirmation whose text is either a custom body stored in payment
 * preferences or a default message. The custom body can embed the premium expiry date from the
 * cached user status. Once shown, the body is cleared, so later dialogs fall back to the default.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.handlers.StringIds;
import app.prefs2.PaymentsPreferences;
import app.userstatus.CachedUserStatusManager;
import app.util.HtmlUtils;
import app.util.TimeAgoFormatter;

import com.afollestad.materialdialogs.MaterialDialog;

import org.androidannotations.api.sharedpreferences.StringPrefField;
import org.joda.time.base.AbstractInstant;

public class PaymentReceivedDialog extends BaseMaterialDialogFragment {
	public static final int tagHash = PaymentReceivedDialog.class.getSimpleName().hashCode();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getDialog().setCancelable(false);
	}

	@Override
	public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
		builder.title(getString(StringIds.payment_received_dialog_fragment_title));
		PaymentsPreferences prefs = new PaymentsPreferences(getActivity());
		AbstractInstant premiumExpired = CachedUserStatusManager.getInstance_(getActivity()).getPremiumExpired();
		StringPrefField bodyField = prefs.paymentDialogBody();
		String paymentDialogBody = bodyField.getOr("");
		boolean showPremiumDate = prefs.paymentDialogShouldShowPremiumDate().getOr(Boolean.FALSE);

		// Reads as: the body is empty, or the date is wanted but no expiry is known. Either case
		// uses the default text and leaves the stored body untouched.
		if (TextUtils.isEmpty(paymentDialogBody) || !(!showPremiumDate || premiumExpired != null)) {
			builder.content(StringIds.payment_packet_available);
		} else {
			// With showPremiumDate set, the body is a format pattern. For example, "Paid until
			// %s", a newline and "Thanks" becomes "Paid until ", the formatted date, "<br>Thanks".
			// The newline is replaced because the text is rendered as HTML.
			paymentDialogBody = (showPremiumDate
					? String.format(paymentDialogBody, premiumExpired.toString(TimeAgoFormatter.dateFormatter))
					: paymentDialogBody).replaceAll("\n", "<br>");
			builder.content(HtmlUtils.fromHtml(paymentDialogBody));
			// Clearing the body makes it show once; the next build takes the default branch.
			prefs.paymentDialogBody().put(null);
		}
		builder.positiveText(getString(android.R.string.ok));
		builder.onPositive(new PaymentDialogDismissListener(this));
		return builder;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
