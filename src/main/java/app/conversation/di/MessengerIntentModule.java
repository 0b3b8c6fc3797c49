/*
 * Dagger module that holds one IntentProvider, checked for null when the module is built, and
 * returns that same instance every time an IntentProvider is requested.
 */
package app.conversation.di;

import app.conversation.navigation.IntentProvider;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class MessengerIntentModule {

    public final IntentProvider intentProvider;

    public MessengerIntentModule(
            IntentProvider intentProvider) {

        Intrinsics.checkNotNullParameter(intentProvider, "intentProvider");
        this.intentProvider = intentProvider;
    }

    @Provides
    public final IntentProvider provideMessengerIntentProvider() {
        return this.intentProvider;
    }
}
