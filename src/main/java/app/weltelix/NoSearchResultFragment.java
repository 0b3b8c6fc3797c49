/*
 * Shows a placeholder screen when a user search finds nobody: it supplies a title string and
 * inflates the no-result layout.
 */
package app.weltelix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.handlers.BaseFragment;
import pl.privozo.sympatia.R;
import app.res.ids.StringIds;
import kotlin.jvm.internal.Intrinsics;

public class NoSearchResultFragment
        extends BaseFragment {
    @Override
    public int getFragmentTitle() {
        return StringIds.meet_their_title;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; passing true would attach it twice.
        View view = inflater.inflate(R.layout.fragment_user_content_search_no_result, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026result, container, false)");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
