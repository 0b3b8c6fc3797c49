package pl.privozo.sympatia.api.model.request.params;

/**
 * Defaults are sent as is unless the caller overwrites them.
 */
public class UpsellingListRequestParams extends BaseRequestParams {

    @n1.o.e.x.b("withPacket")
    public boolean withPacket = false;

    @n1.o.e.x.b("fixed")
    public int fixed = 2;

    public UpsellingListRequestParams(String user) {
        super(user, "andro");
    }
}
