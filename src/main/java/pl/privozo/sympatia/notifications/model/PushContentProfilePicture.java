/*
 * Holds a single success flag, false until set; there is no setter, only isSuccess.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushContentProfilePicture {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
