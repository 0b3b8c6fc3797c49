/*
 * Supplies an Android Context to code holding an implementing object.
 */
package app.gallery;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
