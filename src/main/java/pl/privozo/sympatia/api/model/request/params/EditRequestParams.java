/*
 * Generic edit body that nests a caller-built map under editParams; Gson serializes each value by
 * its runtime type. The map is stored by reference, so changes made before serialization are sent.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class EditRequestParams extends BaseRequestParams {

    @SerializedName("editParams")
    private final Map<String, Object> editParams;

    public EditRequestParams(final String accessToken, final Map<String, Object> editParams) {
        super(accessToken, "andro");

        this.editParams = editParams;
    }
}
