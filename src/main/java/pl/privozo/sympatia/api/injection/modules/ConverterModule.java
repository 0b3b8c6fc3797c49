package pl.privozo.sympatia.api.injection.modules;

import dagger.Provides;

import javax.inject.Singleton;

import n1.o.e.j;

import pl.privozo.sympatia.api.converters.GsonConverter;

@dagger.Module
public class ConverterModule {

    /**
     * One converter instance shared by every service and request factory.
     */
    @Provides
    @Singleton
    public j provideGsonConverter() {
        return new GsonConverter().getConverter();
    }

}
