/*
 * Shows a dialog with an instruction text and a one-line text field, and sends the typed username
 * to one receiver when search is pressed. The receiver is the host activity if it implements
 * Callbacks, otherwise the target fragment, otherwise the parent fragment. The activity path opens
 * a user profile directly through its profileNavigator. The fragment paths get the text as the
 * "extra_search_for_username" extra through onActivityResult. Cancel reports RESULT_CANCELED to
 * the target or parent fragment only, and onAttach must have run for callbacks to reflect the
 * host.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.util.ImageUtils;
import app.util.TextValidator;

import java.security.SecureRandom;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationBaseActivity;

public class UsernameSearchDialogFragment extends DialogFragment {

    public static final String TAG = UsernameSearchDialogFragment.class.getSimpleName();
    public static final String logTag = TAG;

    /**
     * Set in onAttach only when the attaching context implements Callbacks; it stays null
     * otherwise, which routes results to fragments instead.
     */
    public Callbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A context that does not implement Callbacks throws here and is only logged, leaving
            // callbacks null rather than failing the attach.
            callbacks = (Callbacks) context;
        } catch (ClassCastException exception) {
            Log.v(logTag, "#onAttach(Context): incoming context argument variable is not instanceof Callbacks " +
                    "(Activity), therefore Callbacks method will be not used. This Fragment instance was probably " +
                    "created inside another Fragment, so onActivityResult method used with " +
                    "setTargetFragment()/getParentFragment() will be used instead.");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The content is built in code as a vertical LinearLayout with 16dp padding on every side,
        // holding the instruction text and then the input field.
        final LinearLayout layout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(lparams);
        // Converts density-independent units to pixels for the current screen, then truncates the
        // result to int.
        int padding = (int) ImageUtils.convertDpToPixel(16, getActivity());
        layout.setPadding(padding, padding, padding, padding);

        TextView description = new TextView(getActivity());
        description.setText(R.string.search_for_username_dialog_instructions);
        description.setPadding(0, 0, 0, (int) ImageUtils.convertDpToPixel(10, getActivity()));
        layout.addView(description);

        final EditText input = new EditText(getActivity());
        int prefixViewId = new SecureRandom().nextInt();
        input.setId(prefixViewId);
        // Reuses the layout's MATCH_PARENT by WRAP_CONTENT params, so the field spans the full
        // dialog width.
        input.setLayoutParams(layout.getLayoutParams());
        input.setMaxLines(1);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        layout.addView(input);

        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.search_for_username_long)
                .setView(layout)
                .setPositiveButton(R.string.search, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity's own intent carries the result when it has one, so the
                        // extra is added onto that intent; a fresh Intent is used only when
                        // getIntent returns null.
                        Intent intent = getActivity().getIntent();
                        if (intent == null) {
                            intent = new Intent();
                        }
                        String searchForUsername = input.getText().toString();
                        intent.putExtra("extra_search_for_username", searchForUsername);
                        // The order of checks sets the priority: a Callbacks host wins even if a
                        // target or parent fragment is also set.
                        if (callbacks != null) {
                            // The Callbacks host is treated as a NavigationBaseActivity in order
                            // to reach its profileNavigator.
                            NavigationBaseActivity activity = (NavigationBaseActivity) callbacks;
                            // A finishing activity receives nothing, and in that case no fragment
                            // fallback is tried either.
                            if (!activity.isFinishing()) {
                                // Blank input is only logged. Otherwise the name is trimmed before
                                // navigation, so "  user1 " is passed on as "user1".
                                if (!TextValidator.isEmpty(searchForUsername)) {
                                    activity.profileNavigator.showUserProfile(searchForUsername.trim(), "Poznaj/Bingo", "poznaj");
                                } else {
                                    Log.v(activity.getClass().getSimpleName(),
                                            "#onSearchForUsername(String), one and only incoming argument String searchForUsername is either null or just empty (length = 0).");
                                }
                            }
                        } else if (getTargetFragment() != null) {
                            // The target fragment receives the request code it registered with,
                            // along with RESULT_OK and the intent holding the username extra.
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                        } else if (getParentFragment() != null) {
                            // Parent fragments always receive request code 0, unlike the target
                            // path.
                            getParentFragment().onActivityResult(0, Activity.RESULT_OK, intent);
                        } else {
                            Log.v(logTag, "on positive button click: no receiver for result! No activity " +
                                    "(Callbacks), no setTargetFragment() set or getParentFragment() (null), " +
                                    "simply nothing... Result from this DialogFragment is useless.");
                        }
                        // dismissAllowingStateLoss lets the click close the dialog even after the
                        // host has saved its state, a point where a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel never consults callbacks, so an activity host gets no cancel
                        // notice. Fragments receive the activity intent without the username
                        // extra, unless an earlier search click already added it to that same
                        // intent.
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, getActivity().getIntent());
                        } else if (getParentFragment() != null) {
                            getParentFragment().onActivityResult(0, Activity.RESULT_CANCELED, getActivity().getIntent());
                        } else {
                            Log.v(logTag, "on negative button click: no receiver for result! No activity " +
                                    "(Callbacks), no setTargetFragment() set or getParentFragment() (null), " +
                                    "simply nothing... Result from this DialogFragment is useless.");
                        }
                        dismissAllowingStateLoss();
                    }
                })
                .create();
    }

    /**
     * Marker interface with no methods; a host activity that implements it selects the direct
     * profile-navigation path on search.
     */
    public interface Callbacks {
    }
}
