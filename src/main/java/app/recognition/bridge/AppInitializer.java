/*
 * Declares a bitmap analysis contract, plus a constant whose initialization forces a nested
 * singleton holder to load.
 */
package app.recognition.bridge;

import android.graphics.Bitmap;

public interface AppInitializer {

    boolean holderInitialized = initializeHolder();

    /**
     * Reading INSTANCE loads InitializerHolder and runs its static block. The method always
     * returns true.
     */
    static boolean initializeHolder()
    {
        final AppInitializer.InitializerHolder holder = AppInitializer.InitializerHolder.INSTANCE;
        return true;
    }

    void analyzeImage(Bitmap image);

    final class InitializerHolder {

        public static final InitializerHolder INSTANCE;

        private InitializerHolder() {}

        static {
            INSTANCE = new InitializerHolder();
        }
    }
}
