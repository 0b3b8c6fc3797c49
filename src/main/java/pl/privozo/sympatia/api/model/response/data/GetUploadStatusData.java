/*
 * A named map from string keys to UploadStatus values; adds nothing to HashMap.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.HashMap;

import pl.privozo.sympatia.api.model.UploadStatus;

public class GetUploadStatusData extends HashMap<String, UploadStatus> {
}
