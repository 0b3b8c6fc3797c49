/*
 * Mutable holder for everything needed to describe one push notification: its texts, channel, tag,
 * category, group key, serializable intents, push type, sender and an image transformation. All
 * fields are public and are set directly by callers. Only autoCancel and showWhen have defaults,
 * false and true; every other field starts as null.
 */
package app.push.model;

import java.io.Serializable;

import com.bumptech.glide.load.Transformation;

import pl.privozo.sympatia.notifications.model.PushType;

public class PushNotificationData {

    public String channelId;
    public String tag;
    public CharSequence contentText;
    public CharSequence title;
    public CharSequence ticker;
    public boolean autoCancel = false;
    public boolean showWhen = true;
    public CharSequence subText;
    public Serializable contentIntent;
    public Serializable deleteIntent;
    public Serializable actionIntent;
    public Serializable fullScreenIntent;
    public PushType.Type pushType;
    public String sender;
    public String category;
    public String groupKey;
    public Transformation image;
}
