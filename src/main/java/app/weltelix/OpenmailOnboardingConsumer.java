/*
 * Reacts to a Boolean from an Rx stream by starting the user-list onboarding on WelteLixFragment's
 * grid when the flag is true. It first checks that the fragment still has a view containing the
 * asset grid. It then passes the onboarding the fragment's context, adapter and composite
 * disposable.
 */
package app.weltelix;

import android.content.Context;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.res.ids.ViewIds;
import app.userlist.feed.UserFeedAdapter;
import app.onboarding.tooltip.UserListOnboarding;
import io.reactivex.rxjava3.functions.Consumer;

public final class OpenmailOnboardingConsumer<T> implements Consumer {
   public final WelteLixFragment fragment;

   public OpenmailOnboardingConsumer(WelteLixFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) {
      Boolean isOpenmail = (Boolean) o;
      WelteLixFragment current = fragment;
      int assetGrid = ViewIds.asset_grid;
      // The grid lookup is skipped once the fragment's view is gone, so nothing runs
      // then.
      if (current.getView() != null && (ShimmerRecyclerView) current.getView().findViewById(assetGrid) != null) {
         Intrinsics.checkNotNullExpressionValue(isOpenmail, "isOpenmail");
         if (isOpenmail) {
            UserListOnboarding.Companion onboarding = UserListOnboarding.Companion;
            Context context = fragment.getContext();
            // requireView cannot throw here, because the check above already found a view during
            // this same call.
            ShimmerRecyclerView grid = (ShimmerRecyclerView) fragment.requireView().findViewById(assetGrid);
            Intrinsics.checkNotNullExpressionValue(grid, "asset_grid");
            UserFeedAdapter adapter = fragment.getAdapter();
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = fragment.disposables;
            // Passing the fragment's composite means any subscription the onboarding adds to it is
            // disposed together with the fragment's other subscriptions.
            Intrinsics.checkNotNullExpressionValue(disposables, "compositeDisposable");
            onboarding.checkUserListOnBoarding(context, grid, adapter, disposables);
         }
      }
   }
}
