package pl.privozo.sympatia.api.model.request.params;

import java.util.Map;

import n1.o.e.x.b;

public class EditRequestParams extends BaseRequestParams {

    @b("editParams")
    private final Map<String, Object> editParams;

    /**
     * The map is kept by reference, so later changes by the caller show up in this request.
     */
    public EditRequestParams(final String accessToken, final Map<String, Object> editParams) {
        super(accessToken, "andro");

        this.editParams = editParams;
    }
}
