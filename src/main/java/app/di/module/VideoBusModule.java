/*
 * Dagger module that returns the push handler passed to its constructor, unchanged and unscoped,
 * on every request.
 */
package app.di.module;

import app.push.contract.PushHandler;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoBusModule {

    public PushHandler videoBus;

    public VideoBusModule(PushHandler videoBus) {
        this.videoBus = videoBus;
    }

    @Provides
    public PushHandler provideVideoBus() {
        return videoBus;
    }
}
