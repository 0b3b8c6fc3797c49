/*
 * Adds no fields or behaviour to Message and only gives such messages a distinct type.
 */
package pl.privozo.sympatia.notifications.events;

import pl.privozo.sympatia.api.model.messages.Message;

public class MessagePushEvent extends Message {

}
