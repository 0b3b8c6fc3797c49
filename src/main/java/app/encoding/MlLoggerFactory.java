/*
 * Builds a CommonInfoProvider for each SdkSettings key from the component's application context,
 * its n1.o.g.a.c.l entry, a SettingsHolder and the settings name.
 */
package app.encoding;

import android.content.Context;

public final class MlLoggerFactory extends n1.o.g.a.c.e {
        private MlLoggerFactory() {}

        @Override
        public final Object create(Object key) {
            SdkSettings options = (SdkSettings) key;
            n1.o.g.a.c.h component = n1.o.g.a.c.h.getInstance();
            SettingsHolder holder = new SettingsHolder(n1.o.g.a.c.h.getInstance().getApplicationContext(), options);
            String name = options.getName();
            Context applicationContext = component.getApplicationContext();
            n1.o.g.a.c.l moduleLoader = component.get(n1.o.g.a.c.l.class);
            return new CommonInfoProvider(applicationContext, moduleLoader, holder, name);
        }

        /**
         * The marker argument is ignored; this constructor just makes an instance.
         */
        public MlLoggerFactory(ProtoBaseL marker) {}
}
