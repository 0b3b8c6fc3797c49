/*
 * Second step of the block-then-report chain: once the blacklist call succeeds, this builds the
 * report request from the fragment's current username, reason and additional-info text.
 */
package app.report;

import app.resources.drawable.ViewIds;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.functions.Function;

import pl.privozo.sympatia.api.model.response.Responses;

public final class ReportAfterBlockMapper<T, R> implements Function {
    public final ReportClickListener listener;

    public ReportAfterBlockMapper(ReportClickListener reportClickListener) {
        this.listener = reportClickListener;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object o) {
        // The blacklist response is cast but not read, so reaching here only means the blacklist
        // call emitted a result.
        Responses.AddToBlackListResponse addToBlackListResponse = (Responses.AddToBlackListResponse) o;
        AppCompatEditText appCompatEditText;
        Editable text;
        // If the additional-info field cannot be found (no view yet) or has no text, an empty
        // string is sent instead of null.
        return this.listener.fragment.reactiveRequestFactory.reportUser(this.listener.fragment.getReportedUsername(), this.listener.fragment.getReason(), ((appCompatEditText = (TextInputEditText) this.listener.fragment._$_findCachedViewById(ViewIds.et_additional_info)) == null || (text = appCompatEditText.getText()) == null) ? "" : text.toString());
    }
}
