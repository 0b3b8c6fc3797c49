package app.notifications.push;

/**
 * Waits up to ten seconds while in-app handling of the given handler stays enabled.
 * If it is still enabled afterwards, clears the pending notifications and wakes up
 * threads waiting on them.
 */
public class QueueDrainer implements Runnable {

    public final PushNotificationHandler queue;

    /**
     * Creates queue drainer.
     *
     * @param queue handler whose pending notifications are watched.
     */
    public QueueDrainer(PushNotificationHandler queue) {
        super();
        this.queue = queue;
    }

    @Override
    public void run() {
        long loopTime = 0;
        long sleepPeriod = 200L;
        // 10,000 ms in 200 ms steps gives at most 50 sleeps.
        long waitingTime = 1000 * 10L;

        // poll until in-app handling is disabled or the waiting time runs out
        boolean inAppEnabled;
        while ((inAppEnabled = queue.inAppEnabled) && loopTime < waitingTime) {
            try {
                // An interrupt is swallowed and its status is not restored. loopTime still
                // advances, so the wait stays bounded.
                Thread.sleep(sleepPeriod);
            } catch (InterruptedException ie) {
                // ignored, keep waiting
            }
            loopTime += sleepPeriod;
        }

        if (inAppEnabled) {
            // notifyAll must be called while holding the list's monitor. Waiting threads wake to
            // find the list empty.
            synchronized (queue.pendingNotifications) {
                queue.pendingNotifications.clear();
                queue.pendingNotifications.notifyAll();
            }
        }
    }
}
