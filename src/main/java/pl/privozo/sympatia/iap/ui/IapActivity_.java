/*
 * Extends IapActivity and fills the parent's fields from intent extras and saved instance state,
 * then finds its views using the AndroidAnnotations notifier API. In onCreate, extras are read
 * first and restored state second, and only then does the parent onCreate run, so the parent sees
 * fields that are already filled. Each setContentView call fires onViewChanged, which binds the
 * toolbar and sets it up. A nested IntentBuilder starts this screen, for a result when the caller
 * is an Activity.
 */
package pl.privozo.sympatia.iap.ui;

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

public final class IapActivity_ extends IapActivity implements HasViews, OnViewChangedListener {

   public static final int NO_EXTRA_ID;
   /**
    * Belongs to this instance. onCreate makes it the current notifier so that registering this
    * listener attaches to it, and each setContentView overload fires it.
    */
   public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

   static {
      NO_EXTRA_ID = 0;
   }

   public IapActivity_() {
      new HashMap<>();
   }

   @Override
	public void onCreate(Bundle savedInstanceState) {
      // The previous notifier is kept and put back after super.onCreate, so the swap lasts only
      // while this activity is being created.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      // Extras are read before saved state, so for pendingFlag, analyticsEvents and text a
      // restored value overrides the one from the intent.
      loadExtras();
      if (savedInstanceState!=null) {
         pendingFlag = savedInstanceState.getBoolean("afterRegistration");
         title = savedInstanceState.getCharSequence("currentTittle");
         subtitle = savedInstanceState.getCharSequence("currentParent");
         // analyticsEvents is a static field of BaseActivity, so restoring it here replaces the
         // list that every other activity sees.
         BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
         text = savedInstanceState.getString("gaSource");
      }
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
   }

   @Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // These keys match the reads in onCreate: pendingFlag is stored under "afterRegistration",
      // title under "currentTittle" and subtitle under "currentParent".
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
      // A replacement intent is parsed again, and keys absent from it leave the earlier field
      // values unchanged.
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
      // toolbar must be bound before setToolbar and setActionBarColor use it, and this runs again
      // on every setContentView call.
      toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
      setToolbar();
      setActionBarColor();
   }

   /**
    * Each known extra is copied only when its key is present, so a missing key keeps the field's
    * current value instead of resetting it. A null extras bundle changes nothing.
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
            // The animation keys map crosswise: "enterAnimationThisActivity" fills createOpenAnim,
            // "exitAnimationThisActivity" fills pauseCloseAnim, "enterAnimationOtherActivity"
            // fills pauseOpenAnim and "exitAnimationOtherActivity" fills createCloseAnim.
            String key_ = "enterAnimationThisActivity";
            if (extras_.containsKey(key_)) {
                                       createOpenAnim = extras_.getInt("enterAnimationThisActivity");
            }
         }
         {
            String key_ = "exitAnimationThisActivity";
            if (extras_.containsKey(key_)) {
                                       pauseCloseAnim = extras_.getInt("exitAnimationThisActivity");
            }
         }
         {
            String key_ = "enterAnimationOtherActivity";
            if (extras_.containsKey(key_)) {
                                       pauseOpenAnim = extras_.getInt("enterAnimationOtherActivity");
            }
         }
         {
            String key_ = "exitAnimationOtherActivity";
            if (extras_.containsKey(key_)) {
                                       createCloseAnim = extras_.getInt("exitAnimationOtherActivity");
            }
         }
      }
   }

   public static class IntentBuilder
       extends ActivityIntentBuilder<IapActivity_ .IntentBuilder> {

      public IntentBuilder(Context context) {
         super(context, IapActivity_.class);
      }

      @Override
      public PostActivityStarter startForResult(int requestCode) {
         Context context = this.context;
         // An Activity context starts this screen with the request code. Any other context starts
         // it plainly, so the request code is dropped and no result comes back.
         if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context),this.intent,requestCode,null);
         } else {
            context.startActivity(this.intent, null);
         }
         return new PostActivityStarter(this.context);
      }

   }

}
