/*
 * Callbacks an upload reports through: progress as a float, success with a batch flag, or failure
 * with a message.
 */
package pl.privozo.sympatia.api;

public interface UploadProgressListener {

    public void success(boolean isBatch);

    public void fail(String errorMessage);

    public void progress(float progress);
}
