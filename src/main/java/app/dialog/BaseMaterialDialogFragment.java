/*
 * Gives dialog fragments built with MaterialDialog a shared base. A subclass fills a builder
 * through the build hook, and onCreateDialog then applies the standard button colors and shows the
 * dialog. The fragment tracks whether the device is in landscape and whether this is the first
 * start, saves both in the instance state and recomputes them in onStart. Each start also fetches
 * the request factory from the base component and reports the class name to the log, analytics and
 * the page tracker. onStop clears any subscriptions that subclasses have added.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.analytics.Analytics;
import app.analytics.gemius.GemiusTracker;
import pl.privozo.sympatia.R;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.util.DeviceQualifiers;

import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

import pl.privozo.sympatia.api.ReactiveRequestFactory;

/**
 * Base for material dialogs; colors the buttons and keeps the orientation state across recreation.
 */
public class BaseMaterialDialogFragment extends DialogFragment {

    /**
     * This is a field-injection target, but onStart replaces it with a fresh instance from the
     * base component on every start, so code that reads it should run from onStart onward.
     */
    @Inject
    public ReactiveRequestFactory requestFactory;

    /**
     * It is boxed so that null can mean not yet known. It stays null until the first onStart or
     * until a saved state is restored, and onStart uses that null to decide firstRun.
     */
    public Boolean isLandscape;
    /**
     * This is true only on the first start of a fresh fragment. It is false on later starts and
     * after recreation, because onStart recomputes it every time.
     */
    public boolean firstRun;
    /**
     * Subclasses share this for Rx work. onStop clears it rather than disposing it, so it can
     * still be used after the next start.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /**
     * This is a static form of setButtonsColor for callers that have no fragment. Positive,
     * neutral and widget take the primary button color, negative takes its own color, and all are
     * read from the given Resources. The same builder comes back for chaining.
     */
    public static MaterialDialog.Builder createBuilder(final Resources resources, MaterialDialog.Builder builder) {
        final int primaryButtonColor = R.color.primaryButtonColor;

        builder.positiveColor(resources.getColor(primaryButtonColor));
        builder.widgetColor(resources.getColor(primaryButtonColor));

        builder.neutralColor(resources.getColor(primaryButtonColor));
        builder.negativeColor(resources.getColor(R.color.dialog_negative_button_color));
        return builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // build runs before setButtonsColor, so any button or widget colors a subclass sets in
        // build are replaced by the standard ones.
        MaterialDialog.Builder builder = build(new MaterialDialog.Builder(getContext()));
        setButtonsColor(builder);
        // show() both creates and displays the dialog, and the fragment then hosts that instance.
        return builder.show();
    }

    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        return builder;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isLandscape != null) {
            // The value is written only once it is known, because putBoolean takes a primitive and
            // unboxing null would throw.
            outState.putBoolean("isLandscape", isLandscape);
        }
        outState.putBoolean("firstRun", firstRun);
    }

    @Override
    public void onStart() {
        super.onStart();
        requestFactory = ((CoreComponentImpl) Injector.obtainBaseComponent()).reactiveRequestFactory.get();
        // Null means there was no earlier start and nothing was restored. After recreation,
        // onViewStateRestored has already set the field, so firstRun comes out false.
        if (isLandscape == null) {
            firstRun = true;
        } else {
            firstRun = false;
        }
        // This is assigned after firstRun so that the check above still sees the previous state.
        isLandscape = DeviceQualifiers.isLandscape(getActivity());

        // This runs on every start, not only at creation, so a dialog that comes back to the
        // foreground is reported again.
        Log.d(getClass().getSimpleName(), "Fragment name:" + getClass().getName());
        Analytics.logMessage("Dialog fragment name: " + getClass().getName());
        GemiusTracker.getInstance().trackPartialPage(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptions.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Without a saved state the fields stay as they are. A bundle that lacks the orientation
        // key still gives false here, never null.
        if (savedInstanceState != null) {
            isLandscape = savedInstanceState.getBoolean("isLandscape", false);
            firstRun = savedInstanceState.getBoolean("firstRun", true);
        }
    }

    public MaterialDialog.Builder setButtonsColor(MaterialDialog.Builder builder) {
        builder.positiveColor(getResources().getColor(R.color.primaryButtonColor));
        builder.neutralColor(getResources().getColor(R.color.primaryButtonColor));
        builder.negativeColor(getResources().getColor(R.color.dialog_negative_button_color));
        builder.widgetColor(getResources().getColor(R.color.primaryButtonColor));
        return builder;

    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // A MaterialDialog with STYLE_NO_TITLE is left without the default setup
        if (!(dialog instanceof MaterialDialog) || style != STYLE_NO_TITLE) {
            super.setupDialog(dialog, style);
        }
    }
}
