/*
 * Shows a non-cancelable error message that ends with the numeric error code from the arguments
 * and contains a tappable contact phrase. Tapping the phrase posts the contact menu position on
 * the default event bus and closes the dialog, while the single button only closes it.
 */
package app.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.NonNull;

import pl.privozo.sympatia.R;
import app.base.handlers.StringIds;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.main.menu.MenuPosition;

import org.greenrobot.eventbus.EventBus;

public class ErrorReportDialog extends BaseMaterialDialogFragment {

	public ClickableSpan contactLink = new ClickableSpan() {

		@Override
		public void onClick(View widget) {
			EventBus.getDefault().post(MenuPosition.CONTACT);
			dismiss();
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			// Any exception from the color lookup is swallowed, and the paint is left unchanged.
			try {
				ds.setColor(getResources().getColor(R.color.orange_color));
				ds.setUnderlineText(false);
			} catch (Exception e) {
			}
		}
	};

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set once the dialog exists, so back presses and outside taps do not close it.
		getDialog().setCancelable(false);
	}

	@Override
	public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
		SpannableStringBuilder messageText = new SpannableStringBuilder();
		messageText.append("Wystąpił błąd.\nSpróbuj ponownie lub skontaktuj się z ");
		int linkStarted = messageText.length();
		messageText.append(" Biurem Obsługi Klienta ");
		// The span covers only the contact phrase including its surrounding spaces.
		// EXCLUSIVE_EXCLUSIVE keeps the text appended next from joining the span.
		messageText.setSpan(contactLink, linkStarted, messageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// getArguments() must be non-null; a missing errorCode key shows 0.
		messageText.append("i podaj numer błędu " + getArguments().getInt("errorCode"));
		Linkify.addLinks(messageText, Linkify.ALL);
		builder.content(messageText);
		builder.positiveText(getString(StringIds.cancel));
		builder.onPositive(new MaterialDialog.SingleButtonCallback() {
			@Override
			public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
				dismiss();
			}
		});
		return builder;
	}
}
