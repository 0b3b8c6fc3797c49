package app.weltelix;

import android.content.Context;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.res.ids.ViewIds;
import app.userlist.feed.UserFeedAdapter;
import app.onboarding.tooltip.UserListOnboarding;
import s1.f.b0.e.f;

public final class OpenmailOnboardingConsumer<T> implements f {
   public final WelteLixFragment fragment;

   public OpenmailOnboardingConsumer(WelteLixFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) {
      Boolean isOpenmail = (Boolean) o;
      WelteLixFragment current = fragment;
      int assetGrid = ViewIds.asset_grid;
      // The cached grid lookup returns null once the fragment's view is gone, so nothing runs
      // then.
      if ((ShimmerRecyclerView) current._$_findCachedViewById(assetGrid) != null) {
         // A null flag throws here instead of being read as false.
         Intrinsics.checkNotNullExpressionValue(isOpenmail, "isOpenmail");
         if (isOpenmail) {
            UserListOnboarding.Companion onboarding = UserListOnboarding.companion;
            Context context = fragment.getContext();
            ShimmerRecyclerView grid = (ShimmerRecyclerView) fragment._$_findCachedViewById(assetGrid);
            Intrinsics.checkNotNullExpressionValue(grid, "asset_grid");
            UserFeedAdapter adapter = fragment.getAdapter();
            s1.f.b0.c.a_2 disposables = fragment.disposables;
            Intrinsics.checkNotNullExpressionValue(disposables, "compositeDisposable");
            // Runs only for a live grid and a true flag, and hands over the fragment's own
            // disposables.
            onboarding.checkUserListOnBoarding(context, grid, adapter, disposables);
         }
      }
   }
}
