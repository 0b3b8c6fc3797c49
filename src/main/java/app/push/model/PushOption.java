/*
 * Pairs a push option's label text with an enabled flag. The constructor sets both fields, and
 * both are public.
 */
package app.push.model;

import pl.privozo.sympatia.notifications.model.PushType;

public class PushOption {

    public String text;
    public boolean enabled;

    public PushOption(PushType.Type n, String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

}
