/*
 * Positive-button handler of the report dialog that sends the report and logs an analytics event.
 * If the fragment's isBlocked flag is set, the username is blacklisted first and the report is
 * chained after it through ReportAfterBlockMapper. Otherwise only the report request is sent. In
 * both cases the subscription goes into the fragment's disposables, so its lifetime follows the
 * fragment.
 */
package app.report;

import app.resources.drawable.ViewIds;
import android.content.Context;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.analytics.Analytics;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ErrorConsumer;
import unnamed.ReportUserResponseConsumer;
import unnamed.ResultConsumer;

public final class ReportClickListener implements MaterialDialog.SingleButtonCallback {

    public final Context context;
    public final ReportUserFragment fragment;

    public ReportClickListener(Context context, ReportUserFragment reportUserFragment) {
        this.context = context;
        this.fragment = reportUserFragment;
    }

    @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        AppCompatEditText appCompatEditText;
        Editable text;
        // Calling getClass() on the dialog throws NullPointerException when it is null, which
        // serves as its null check.
        materialDialog.getClass();
        Intrinsics.checkNotNullParameter(dialogAction, "which");
        // When set, the user is put on the blacklist first and reported afterwards
        if (this.fragment.isBlocked) {
            // flatMap starts the report only after the blacklist request succeeds; if blacklisting
            // fails, ErrorConsumer receives the error and no report is sent.
            this.fragment.disposables.add(this.fragment.reactiveRequestFactory.addToBlacklist(this.fragment.getReportedUsername()).flatMap(new ReportAfterBlockMapper<>(this)).subscribe(new ReportUserResponseConsumer(0, this), new ErrorConsumer(5, this)));
        } else {
            // The report is sent straight away; a missing view or empty field gives an empty
            // additional-info string.
            this.fragment.disposables.add(this.fragment.reactiveRequestFactory.reportUser(this.fragment.getReportedUsername(), this.fragment.getReason(), ((appCompatEditText = (TextInputEditText) this.fragment._$_findCachedViewById(ViewIds.et_additional_info)) == null || (text = appCompatEditText.getText()) == null) ? "" : text.toString()).subscribe(new ReportUserResponseConsumer(1, this), new ResultConsumer(1, this)));
        }
        ReportUserFragment reportUserFragment = this.fragment;
        String reason = reportUserFragment.getReason();
        // The event is logged as soon as the request starts, without waiting for its result, with
        // the reason as label and the screen referrer under key 1.
        Analytics.logGoogleAnalyticsEvent("Report abuse", reason, null, MapsKt.mapOf(new Pair<>(1, reportUserFragment.screenReferrer)));
    }
}
