package app.push;

import app.push.contract.PushHandler;

/**
 * An interface used to provide notification objects when they appear
 */
public interface NotificationBus extends PushHandler {

}
