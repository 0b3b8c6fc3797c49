/*
 * Pairs a push type with a string value. Both fields are public and can be changed after
 * construction.
 */
package app.push.model;

import pl.privozo.sympatia.notifications.model.PushType;

public class PushTypeData {

    public PushType.Type type;
    public String value;

    public PushTypeData(PushType.Type type, String value) {
        this.type = type;
        this.value = value;
    }
}
