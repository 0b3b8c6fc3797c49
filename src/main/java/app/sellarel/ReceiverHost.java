/*
 * Empty abstract class; DownloadCompleteReceiver's constructor takes one as its parameter.
 */
package app.sellarel;

public abstract class ReceiverHost {
}
