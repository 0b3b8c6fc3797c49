/*
 * Runs remote config setup when a subscription starts. It applies a one-hour minimum fetch
 * interval, builds a defaults map from an XML resource, registers those defaults, and then starts
 * fetch-and-activate. The two listeners report the outcome through the shared subject, emitting
 * the fetch result or an error. Parsing problems are logged, not thrown, so a bad defaults file
 * still leads to a fetch.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import app.base.handlers.MiscResIds;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Used as an RxJava consumer. The manager supplies the remote config instance, and the subject
 * receives the fetch outcome from the listeners.
 */
public final class RemoteConfigDefaultsLoader<T> implements Consumer {
    public final RemoteConfigManager manager;
    public final SingleSubject subject;

    public RemoteConfigDefaultsLoader(RemoteConfigManager manager, SingleSubject subject) {
        this.manager = manager;
        this.subject = subject;
    }

    @Override
    public void accept(Object o) {
        Disposable disp = (Disposable) o;
        // With a 3600-second interval, values fetched less than an hour ago are served from cache
        // without contacting the server.
        FirebaseRemoteConfigSettings rcSettings = (new FirebaseRemoteConfigSettings.Builder())
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();

        Intrinsics.checkNotNullExpressionValue(rcSettings, "FirebaseRemoteConfigSett\u2026                 .build()");

        FirebaseRemoteConfig remoteConfig = this.manager.remoteConfig;
        remoteConfig.setConfigSettingsAsync(rcSettings);
        int resId = MiscResIds.remote_config_defaults_gms;
        // Resources come from the default FirebaseApp's application context, so Firebase must
        // already be initialized before this runs.
        Context context = FirebaseApp.getInstance().getApplicationContext();
        // The map is filled as entries are parsed, so pairs added before a parse error are still
        // registered as defaults below.
        HashMap defaults = new HashMap();
        try {
            Resources res = context.getResources();
            // Without resources the map stays empty, yet the defaults call and the fetch still
            // run.
            if (res == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // Collects <entry><key/><value/></entry> pairs from the defaults XML.
                XmlResourceParser xml = res.getXml(resId);
                // The finally block closes the parser whether the loop ends normally or throws.
                try {
                int evType = xml.getEventType();
                // elmName holds the element whose text is being read. currKey and currVal gather
                // one entry and are cleared when it ends.
                String elmName = null;
                String currKey = null;
                String currVal = null;

                // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and
                // 4 TEXT, so the loop runs until the document ends.
                for (; evType != 1; evType = xml.next()) {
                    if (evType == 2) {
                        elmName = xml.getName();
                    } else if (evType == 3) {
                        // Closing an entry commits the pair only if both parts were seen. An entry
                        // with key text a and value text b stores a=b, while an entry lacking
                        // either part is dropped with a warning. A repeated key overwrites the
                        // earlier value.
                        if (xml.getName().equals("entry")) {
                            if (currKey != null && currVal != null) {
                                defaults.put(currKey, currVal);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }

                            // Resetting here keeps parts of one entry from leaking into the next.
                            currKey = null;
                            currVal = null;
                        }
                        // Clearing on every end tag keeps text that follows a closed element from
                        // being taken as key or value text.
                        elmName = null;
                    } else if (evType == 4 && elmName != null) {
                        byte tagIndex = -1;
                        // The switch on the string hash, confirmed with equals, maps key to 0 and
                        // value to 1. Any other element leaves -1.
                        switch(elmName.hashCode()) {
                            case 106079:
                                if (elmName.equals("key")) {
                                    tagIndex = 0;
                                }
                                break;
                            case 111972721:
                                if (elmName.equals("value")) {
                                    tagIndex = 1;
                                }
                        }

                        // Text inside any element other than key or value is skipped with a
                        // warning.
                        switch(tagIndex) {
                            case 0:
                                currKey = xml.getText();
                                break;
                            case 1:
                                currVal = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
                } finally {
                    xml.close();
                }
            }
        } catch (IOException | XmlPullParserException ex) {
            // A parse error ends the loop but is only logged, and the defaults call and the fetch
            // below still run.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }

        Task defLoaderTask;
        // Registering the defaults is started before the fetch begins.
        defLoaderTask = remoteConfig.setDefaultsAsync(defaults);

        // Both listeners hold this loader, and through it they reach the manager for their log tag
        // and the subject for the outcome.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new FetchCompleteListener(this))
                .addOnFailureListener(new FetchFailureListener(this));
    }
}
