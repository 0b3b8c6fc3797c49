/*
 * Non-instantiable holder that exposes the raw resource id of the one ringtone sound.
 */
package app.base.handlers;

import androidx.annotation.RawRes;

import pl.privozo.sympatia.R;

public final class RingtoneResIds {
    public static final @RawRes
    int ringtone1 = R.raw.ringtone1;

    private RingtoneResIds() {
    }
}
