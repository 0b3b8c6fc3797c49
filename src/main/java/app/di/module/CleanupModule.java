/*
 * Dagger module providing a Marker by asking AppDataManager for its instance, using the context
 * held by the given ContextHolder, which is read on each call.
 */
package app.di.module;

import app.di.ContextHolder;
import app.state.AppDataManager;
import app.util.Marker;

import dagger.Module;
import dagger.Provides;

@Module
public class CleanupModule {

    public ContextHolder appHolder;

    public CleanupModule(ContextHolder appHolder) {
        this.appHolder = appHolder;
    }

    @Provides
    public Marker provideCleanupManager() {
        return AppDataManager.getInstance_(appHolder.context);
    }
}
