/*
 * Extends ActivateWebActivity and copies intent extras and saved state into the web view fields
 * before the parent onCreate runs. After that it sets the container layout, whose onViewChanged
 * callback binds the toolbar. A new intent given through setIntent is parsed the same way.
 */
package pl.privozo.sympatia.main.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class ActivateWebActivity_ extends ActivateWebActivity implements HasViews, OnViewChangedListener {

   public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

   public ActivateWebActivity_() {
      new HashMap<>();
   }

   @Override
	public void onCreate(Bundle savedInstanceState) {
      // This notifier stays current only until super.onCreate returns, then the previous one is
      // put back.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
      OnViewChangedNotifier.registerOnViewChangedListener(this);
      // These values can be overwritten later: ActivateWebActivity.onCreate then sets
      // loginSettings to true and url from the data URI, so the "url" and "loginSettings" extras
      // have no lasting effect during creation.
      loadExtras();
      if (savedInstanceState!=null) {
         pendingFlag = savedInstanceState.getBoolean("afterRegistration");
         title = savedInstanceState.getCharSequence("currentTittle");
         subtitle = savedInstanceState.getCharSequence("currentParent");
         // The list is stored in a static field of BaseActivity, so restoring it changes what
         // every activity sees.
         BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
         text = savedInstanceState.getString("gaSource");
      }
      super.onCreate(savedInstanceState);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // Fires this instance's notifier, where this activity registered earlier, so onViewChanged
      // runs even though the previous notifier has been restored.
      setContentView(R.layout.activity_container);
   }

   @Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // pendingFlag goes under "afterRegistration", title under "currentTittle" and subtitle under
      // "currentParent", the same keys onCreate reads.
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
      // A later intent is parsed again. The url and loginSettings values it brings are not reset
      // by onCreate, because that does not run again.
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
      // toolbar must be set before setToolbar and setActionBarColor act on it.
      toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
      FrameLayout container = (FrameLayout) hasViews.internalFindViewById(R.id.container);
      setToolbar();
      setActionBarColor();
   }

   /**
    * A field changes only when its key is present, and a null extras bundle leaves all fields as
    * they were.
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
            String key_ = "url";
            if (extras_.containsKey(key_)) {
                                       url = extras_.getString("url");
            }
         }
         {
            String key_ = "paymentHeaders";
            if (extras_.containsKey(key_)) {
                                       // This value is read as a Serializable and cast, so the
                                       // extra must hold a Boolean or the cast throws.
                                       paymentHeaders = ((Boolean) extras_.getSerializable("paymentHeaders"));
            }
         }
         {
            String key_ = "loginSettings";
            if (extras_.containsKey(key_)) {
                                       loginSettings = ((Boolean) extras_.getSerializable("loginSettings"));
            }
         }
         {
            String key_ = "onetRgby";
            if (extras_.containsKey(key_)) {
                                       // The "onetRgby" key fills rgby.
                                       rgby = extras_.getString("onetRgby");
            }
         }
         {
            String key_ = "title";
            if (extras_.containsKey(key_)) {
                                       // The "title" key fills extraTitle, not title, which is
                                       // restored from "currentTittle".
                                       extraTitle = extras_.getString("title");
            }
         }
         {
            String key_ = "usePageTitle";
            if (extras_.containsKey(key_)) {
                                       usePageTitle = extras_.getBoolean("usePageTitle");
            }
         }
         {
            String key_ = "showLoader";
            if (extras_.containsKey(key_)) {
                                       showLoader = extras_.getBoolean("showLoader");
            }
         }
         {
            String key_ = "disableInAppNotifications";
            if (extras_.containsKey(key_)) {
                                       extras_.getBoolean("disableInAppNotifications");
            }
         }
      }
   }

}
