/*
 * Extends FavoritesActivity and fills its fields from intent extras, including the "position"
 * page, and from saved state before the parent onCreate runs. The parent can therefore use
 * position when it builds the tabs fragment. Each setContentView call binds the toolbar and styles
 * it through onViewChanged. A nested IntentBuilder launches this screen, returning a result only
 * when started from an Activity.
 */
package pl.privozo.sympatia.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class FavoritesActivity_ extends FavoritesActivity implements HasViews, OnViewChangedListener {

   public static final int NO_POSITION_ID;
   /**
    * This instance's notifier. This activity registers on it during onCreate, and every
    * setContentView overload fires it.
    */
   public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

   static {
      NO_POSITION_ID = 0;
   }

   public FavoritesActivity_() {
      new HashMap<>();
   }

   @Override
	public void onCreate(Bundle savedInstanceState) {
      // Swapping in this notifier makes registerOnViewChangedListener attach here. The old
      // notifier is restored once super.onCreate returns.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      // Extras are read first, so any value restored from the saved bundle below wins over the
      // intent's value.
      loadExtras();
      if (savedInstanceState!=null) {
         pendingFlag = savedInstanceState.getBoolean("afterRegistration");
         title = savedInstanceState.getCharSequence("currentTittle");
         subtitle = savedInstanceState.getCharSequence("currentParent");
         // This field is static on BaseActivity, so a restored list replaces the one all other
         // activities share.
         BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
         text = savedInstanceState.getString("gaSource");
      }
      // position and the other fields are already set here, so the parent onCreate builds the tabs
      // fragment with the requested page.
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // These keys mirror the reads in onCreate. position is not saved, so after recreation it
      // comes only from the intent.
      savedInstanceState.putBoolean("afterRegistration",pendingFlag);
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
      // Extras are loaded again from the new intent, and keys it lacks keep their earlier values.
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
      // Binding comes before setToolbar and setActionBarColor, which work on toolbar.
      toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
      setToolbar();
      setActionBarColor();
   }

   /**
    * A field changes only when its key is present in the extras, and a null extras bundle leaves
    * all fields unchanged.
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
         {
            String key_ = "position";
            if (extras_.containsKey(key_)) {
                                       // For example, an intent carrying "position" 2 makes the
                                       // parent open tab page 2. Without that key, position stays
                                       // 0.
                                       position = extras_.getInt("position");
            }
         }
      }
   }

   public static class IntentBuilder
       extends ActivityIntentBuilder<FavoritesActivity_ .IntentBuilder> {

      public IntentBuilder(Context context) {
         super(context, FavoritesActivity_.class);
      }

      @Override
      public PostActivityStarter startForResult(int requestCode) {
         Context context = this.context;
         // With an Activity context the request code reaches the caller's onActivityResult. Any
         // other context starts the screen without one, so no result is delivered.
         if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context),this.intent,requestCode,null);
         } else {
            context.startActivity(this.intent, null);
         }
         return new PostActivityStarter(this.context);
      }

   }

}
