/*
 * Extends AcceptTermsActivity, filling its fields from extras and saved state, requesting no title
 * bar, and then running the parent onCreate. After that it sets the container layout, whose
 * onViewChanged callback binds the toolbar and container. On tablets it also narrows the container
 * to two thirds of the screen width.
 */
package pl.privozo.sympatia.main.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class AcceptTermsActivity_ extends AcceptTermsActivity implements HasViews, OnViewChangedListener {

   public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

   public AcceptTermsActivity_() {
      new HashMap<>();
   }

   @Override
	public void onCreate(Bundle savedInstanceState) {
      // The previous notifier is held here and restored after super.onCreate, so the swap covers
      // only this activity's creation.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      // Intent extras come first, so saved values restored next take priority.
      loadExtras();
      if (savedInstanceState!=null) {
         pendingFlag = savedInstanceState.getBoolean("afterRegistration");
         title = savedInstanceState.getCharSequence("currentTittle");
         subtitle = savedInstanceState.getCharSequence("currentParent");
         // Restoring this static field replaces the analytics event list for every activity that
         // reads it.
         BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
         text = savedInstanceState.getString("gaSource");
      }
      // A window feature must be requested before content is set, so this call comes before
      // super.onCreate and setContentView.
      supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // This call runs after the old notifier is back in place. It fires this instance's own
      // notifier, where this activity was registered, so onViewChanged still binds container.
      setContentView(R.layout.activity_container);
   }

   @Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      savedInstanceState.putBoolean("afterRegistration",pendingFlag);
      // pendingFlag is saved as "afterRegistration", title as "currentTittle" and subtitle as
      // "currentParent", matching the reads in onCreate.
      savedInstanceState.putCharSequence("currentTittle",title);
      savedInstanceState.putCharSequence("currentParent",subtitle);
      savedInstanceState.putParcelableArrayList("gaSpecialEvents",BaseActivity.analyticsEvents);
      savedInstanceState.putString("gaSource",text);
   }

   @Override
	public void setContentView(int layoutResID) {
      super.setContentView(layoutResID);
      viewChangedNotifier.notifyViewChanged(this);
   }

   @Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      viewChangedNotifier.notifyViewChanged(this);
   }

   @Override
	public void setContentView(View view) {
      super.setContentView(view);
      viewChangedNotifier.notifyViewChanged(this);
   }

   @Override
	public void setIntent(Intent newIntent) {
      super.setIntent(newIntent);
      // Extras from the new intent are applied, and missing keys keep their old values.
      loadExtras();
   }

   @SuppressWarnings({ "unchecked", "TypeParameterUnusedInFormals" })
   @Override
	public <T extends View>T internalFindViewById(int id) {
      return (T) this.findViewById(id);
   }

   @Override
	public void onViewChanged(HasViews hasViews) {
      View v_status_bar_background = hasViews.internalFindViewById(R.id.v_status_bar_background);
      toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
      // container must be bound here, because the tablet branch below sets its layout params.
      container = (FrameLayout) hasViews.internalFindViewById(R.id.container);
      setToolbar();
      setActionBarColor();
      // on tablets the container takes two thirds of the screen width, centered
      if (getResources().getBoolean(R.bool.isTablet)) {
         DisplayMetrics metrics = new DisplayMetrics();
         getWindowManager().getDefaultDisplay().getMetrics(metrics);
         // The division rounds down before doubling. For example, a width of 1000 px gives 1000 /
         // 3 = 333, and 333 × 2 = 666 px.
         int containerWidth = 2 * (metrics.widthPixels / 3);
         CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(containerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
         params.gravity = Gravity.CENTER_HORIZONTAL;
         container.setLayoutParams(params);
      }
   }

   /**
    * Each field is updated only when its key exists, and a null extras bundle leaves everything as
    * it was.
    */
   public final void loadExtras() {
      Bundle extras_ = getIntent().getExtras();
      if (extras_!= null) {
         {
            String key_ = "afterRegistration";
            if (extras_.containsKey(key_)) {
                                       pendingFlag = extras_.getBoolean("afterRegistration");
            }
         }
         {
            String key_ = "gaSpecialEvents";
            if (extras_.containsKey(key_)) {
                                       BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
         }
         {
            String key_ = "gaSource";
            if (extras_.containsKey(key_)) {
                                       text = extras_.getString("gaSource");
            }
         }
      }
   }

}
