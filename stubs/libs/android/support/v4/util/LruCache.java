// Stand-in for the support library's LruCache (com.android.support:support-compat), which the served Android-BitmapCache extends: androidx's LruCache under the old name, as Jetifier would map it.
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
