/*
 * Dagger module that supplies the singleton Gson used by the Retrofit converters, taken from a new
 * GsonConverter's getConverter().
 */
package pl.privozo.sympatia.api.injection.modules;

import dagger.Provides;

import javax.inject.Singleton;

import com.google.gson.Gson;

import pl.privozo.sympatia.api.converters.GsonConverter;

@dagger.Module
public class ConverterModule {

    @Provides
    @Singleton
    public Gson provideGsonConverter() {
        return new GsonConverter().getConverter();
    }

}
