/*
 * Payload type built from upload-from-URL status data; no fields kept.
 */
package app.push.payload;

import pl.privozo.sympatia.notifications.model.UploadFromUrlStatusUpdate;

public class PushUploadStatus {
  public PushUploadStatus(UploadFromUrlStatusUpdate.Data data) {

  }
}
