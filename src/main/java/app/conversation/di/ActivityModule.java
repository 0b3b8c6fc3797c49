/*
 * Dagger module built around one activity, which is checked for null and kept for the module's
 * lifetime. provideActivity returns that same activity. Every other method builds a new object on
 * each call: a GenderChecker, a DraftRepository on the activity's application context, or an empty
 * collection. The two collections are told apart by the "pushes" and "readUpdate" names.
 */
package app.conversation.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ui.anim.GenderAware;
import app.chat.ui.anim.GenderChecker;
import b2.b.a.s0.drafts.DraftRepository;
import b2.b.a.s0.drafts.DraftSource;
import dagger.Module;
import dagger.Provides;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.notifications.model.MessagePush;

@Module
public final class ActivityModule {

    public final AppCompatActivity activity;

    public ActivityModule(
            AppCompatActivity activity) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Provides
    public final AppCompatActivity provideActivity() {
        return this.activity;
    }

    @Provides
    public final GenderAware provideConversationListFormatter() {
        return new GenderChecker();
    }

    @Provides
    public final DraftSource provideMessageDraftStore() {
        // Reads the activity's application context at call time, so the activity must exist by the
        // time a draft store is requested.
        Context appContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "activity.applicationContext");
        return new DraftRepository(appContext);
    }

    @Provides
    @Named("pushes")
    public final ArrayList<MessagePush> provideNewMessagePushesList() {
        return new ArrayList<>();
    }

    @Provides
    @Named("readUpdate")
    public final Set<String> provideUserReadUpdateList() {
        // A LinkedHashSet keeps strings in insertion order and drops duplicates, so adding the
        // same id twice leaves one entry.
        return new LinkedHashSet<>();
    }
}
