/*
 * Collects an event name and attribute values, then copies them into an Answers CustomEvent when
 * toCustomEvent is called.
 */
package app.analytics.logging;

import com.crashlytics.android.answers.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public class CustomEventBuilder {

    public final String eventName;

    public final Map<String, Object> attributes = new HashMap<>();

    public CustomEventBuilder(String eventName) {
        this.eventName = eventName;
    }

    public CustomEvent toCustomEvent() {
        CustomEvent event = new CustomEvent(this.eventName);
        for (String key : attributes.keySet()) {
            Object o = attributes.get(key);
            // Only String and Number values are copied; others, such as Boolean or null, are
            // dropped silently, so {count=3, ok=true} yields just count.
            if (o instanceof String)
                event.putCustomAttribute(key, (String) o);
            else if (o instanceof Number)
                event.putCustomAttribute(key, (Number) o);
        }
        return event;
    }
}
