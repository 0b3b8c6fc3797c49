/*
 * Shows an indeterminate, non-cancelable progress dialog whose message comes from the arguments or
 * a default waiting string. Arguments are read in onCreate, which runs before onCreateDialog, so
 * the secure flag is known when the window is set up. The spinner drawable is taken from a
 * MaterialProgressBar and tinted.
 */
package app.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import pl.privozo.sympatia.R;
import app.base.handlers.StringIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LoadingDialog extends DialogFragment {
	public boolean secure = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Missing arguments or a missing key leave secure false.
		if (args != null && args.containsKey("FLAG_SECURE_ARG")) {
			secure = args.getBoolean("FLAG_SECURE_ARG");
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog progressDialog = new ProgressDialog(getActivity());
		// A null or absent message falls back to the waiting string.
		if (getArguments() != null && getArguments().getString("message") != null) {
			progressDialog.setMessage(getArguments().getString("message"));
		} else {
			progressDialog.setMessage(getString(StringIds.waiting));
		}
		progressDialog.setIndeterminate(true);
		MaterialProgressBar materialProgressBar = new MaterialProgressBar(getActivity());
		// SRC_ATOP paints the color over the drawable's opaque pixels only, which keeps the
		// spinner's shape.
		materialProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.indeterminateProgressBarColor), PorterDuff.Mode.SRC_ATOP);
		progressDialog.setIndeterminateDrawable(materialProgressBar.getIndeterminateDrawable());
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
				// Consuming the back key, together with setCancelable(false), keeps the dialog
				// open until code dismisses it. Other keys are not consumed.
				return keyCode == KeyEvent.KEYCODE_BACK;
			}
		});
		// FLAG_SECURE blocks screenshots of the window. The step is skipped when the dialog has no
		// window.
		if (secure && progressDialog.getWindow() != null) {
			progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		}
		return progressDialog;
	}
}
