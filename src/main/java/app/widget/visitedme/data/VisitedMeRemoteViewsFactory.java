/*
 * Feeds the visited-me widget's collection with one avatar view per visitor. onDataSetChanged
 * picks a premium or non-premium visitors request from the cached user status and maps the
 * response to a list. It then blocks on a latch until VisitorsSuccessConsumer stores the list in
 * visits or VisitorsErrorConsumer logs the failure; either consumer counts the latch down and
 * broadcasts a widget update. getCount and getViewAt then read visits, and each view gets a
 * fill-in intent that opens a profile or the visits screen.
 */
package app.widget.visitedme.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.analytics.Analytics;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.userstatus.CachedUserStatusManager;
import app.widget.visitedme.VisitedMeWidgetUpdater;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.UserBaseInfo;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.model.PushNotificationBuilder;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class VisitedMeRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
   public static final String TAG;
   public Context context;
   /**
    * Null until the first successful load or empty-username refresh; getCount treats null as zero
    * items.
    */
   public List<UserBaseInfo> visits;
   @Inject
   public ReactiveRequestFactory reactiveRequestFactory;

   public VisitedMeRemoteViewsFactory(Context context) {
      this.context = context.getApplicationContext();
      // The request factory is taken from the app-wide component, and a null one fails here at
      // construction.
      ReactiveRequestFactory requestFactory = ((CoreComponentImpl)((AppComponentImpl)AppComponentHolder.instance.component).coreComponent).getReactiveRequestFactory();
      Objects.requireNonNull(requestFactory, "Cannot return null from a non-@Nullable component method");
      this.reactiveRequestFactory = requestFactory;
   }

   public final void sendRefreshBroadcast() {
      // These extras carry only the refresh-finished flag, with no error keys.
      Intent intent = (new Intent()).putExtra("pl.privozo.sympatia.REFRESH_FINISHED", true);
      VisitedMeWidgetUpdater.create().updateVisitedMeWidgets(SympatiaApplication.instance, intent);
   }

   @Override
   public int getCount() {
      List<UserBaseInfo> currentVisits = this.visits;
      int count;
      if (currentVisits == null) {
         count = 0;
      } else {
         count = currentVisits.size();
      }

      return count;
   }

   @Override
   public RemoteViews getLoadingView() {
      return new RemoteViews(this.context.getPackageName(), R.layout.widget_loading_bar);
   }

   /**
    * Returns a square size of a quarter of the screen width: for example, a width of 1080 px gives
    * 270 by 270, and integer division drops any remainder.
    */
   public ImagePropertiesBuilder.ImagePropertyMap getPhotoSize() {
      DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
      int widthPixels = displayMetrics.widthPixels;
      return ImagePropertiesBuilder.build().size(widthPixels / 4, widthPixels / 4).createProperty();
   }

   @Override
   public RemoteViews getViewAt(int position) {
      UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(this.context);
      int layout;
      // Premium status is read again on every call and picks the layout for this item.
      if (userStatusManager.isPremium()) {
         layout = R.layout.widget_avatar;
      } else {
         layout = R.layout.widget_avatar_non_premium;
      }

      RemoteViews views = new RemoteViews(this.context.getPackageName(), layout);
      List<UserBaseInfo> currentVisits = this.visits;
      // For missing data or an out-of-range position, returns the bare layout with no text, image
      // or click intent.
      if (currentVisits == null || currentVisits.isEmpty() || position >= this.visits.size()) {
         return views;
      }

      UserBaseInfo visitor = this.visits.get(position);
      views.setTextViewText(R.id.tv_user_nick, visitor.getUsername());
      int onlineDotVisibility;
      // The online dot shows only when a premium user views an online visitor.
      if (visitor.isOnline() && userStatusManager.isPremium()) {
         onlineDotVisibility = View.VISIBLE;
      } else {
         onlineDotVisibility = View.GONE;
      }

      views.setViewVisibility(R.id.iv_online_dot, onlineDotVisibility);

      try {
         int imageSize = this.context.getResources().getDimensionPixelSize(R.dimen.widget_avatar_image_size);
         ImageRequestBuilder<Bitmap> request = ImageLoader.with(this.context).asBitmap();
         request.load(this.visits.get(position).getPhotoUrl());
         request.circleCrop();
         // submit(...).get() waits for the bitmap on this thread. Any failure is logged and
         // reported, leaving the avatar unset while the text and click intent still apply.
         views.setImageViewBitmap(R.id.iv_avatar, (Bitmap) request.submit(imageSize, imageSize).get());
      } catch (Exception e) {
         Log.e(TAG, "Failed to load user image", e);
         Analytics.logException(e);
      }

      return this.createClickIntentForVisitedMeWidgetUser(views, visitor.getUsername(), userStatusManager.isPremium());
   }

   @Override
   public long getItemId(int position) {
      // The position doubles as the ID, so with hasStableIds true the IDs follow list order rather
      // than the visitor.
      return position;
   }

   @Override
   public int getViewTypeCount() {
      // Two view types, matching the premium and non-premium avatar layouts that getViewAt can
      // return.
      return 2;
   }

   @Override
   public boolean hasStableIds() {
      return true;
   }

   @Override
   public void onCreate() {
   }

   @Override
   public void onDataSetChanged() {
      CountDownLatch latch = new CountDownLatch(1);
      UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(this.context);
      // With no stored username, no request is made: the list is emptied and a refresh-finished
      // broadcast goes out.
      if (TextUtils.isEmpty(userStatusManager.getUserName())) {
         this.visits = new ArrayList<>();
         this.sendRefreshBroadcast();
         return;
      } else if (userStatusManager.isPremium()) {
         // Premium asks for 20 visitors and non-premium for 4, both from offset 0 and with the
         // quarter-screen photo size.
         this.reactiveRequestFactory.getUserVisitors(20, this.getPhotoSize(), 0).flatMap(VisitedMeVisitorsMapper.INSTANCE).subscribe(new VisitorsSuccessConsumer(this, latch), new VisitorsErrorConsumer(this, latch));
      } else {
         this.reactiveRequestFactory.getUserVisitorsNonPremium(4, this.getPhotoSize(), 0).flatMap(NonPremiumVisitorsMapper.INSTANCE).subscribe(new VisitorsSuccessConsumer(this, latch), new VisitorsErrorConsumer(this, latch));
      }

      try {
         // Waits until one consumer counts down. On interruption it logs and returns, leaving
         // visits as it was.
         latch.await();
      } catch (InterruptedException e) {
         Log.e(TAG, "CountDownLatch was interrupted", e);
      }

   }

   @Override
   public void onDestroy() {
   }

   private RemoteViews createClickIntentForVisitedMeWidgetUser(RemoteViews views, String username, boolean premium) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      bundle.putBoolean("shouldCheckIfTokenExpire", true);
      Parcelable notification;
      if (premium) {
         notification = PushNotificationBuilder.getShowUserProfilePushNotification(username, MenuPosition.VISITS);
      } else {
         notification = new PushNotificationBuilder.ShowVisitedYouPushNotification();
      }

      bundle.putParcelable("PushNotification", notification);
      intent.putExtras(bundle);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // On a click of the avatar holder, this fill-in intent is merged with the collection's
      // pending intent template.
      views.setOnClickFillInIntent(R.id.ll_avatar_holder, intent);
      return views;
   }

   static {
      Class<VisitedMeRemoteViewsFactory> factoryClass = VisitedMeRemoteViewsFactory.class;
      TAG = factoryClass.getSimpleName();
   }
}
