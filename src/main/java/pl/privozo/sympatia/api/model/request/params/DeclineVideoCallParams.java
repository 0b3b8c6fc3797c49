package pl.privozo.sympatia.api.model.request.params;

import androidx.annotation.Nullable;

import n1.o.e.x.b;

public class DeclineVideoCallParams extends BaseRequestParams {

    @b("md5")
    private String userMd5;

    @b("roomId")
    private String roomId;

    /**
     * roomId may be null. userMd5 and service come from the caller.
     */
    public DeclineVideoCallParams(String accessToken, String service, String userMd5, @Nullable String roomId) {
        super(accessToken, service);
        this.userMd5 = userMd5;
        this.roomId = roomId;
    }
}
