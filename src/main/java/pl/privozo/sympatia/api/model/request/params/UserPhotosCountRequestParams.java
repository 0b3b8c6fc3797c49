package pl.privozo.sympatia.api.model.request.params;

public class UserPhotosCountRequestParams extends BaseRequestParams {

    @n1.o.e.x.b("username")
    public String username;

    /**
     * visitedUser is sent as "username", separate from the requesting user.
     */
    public UserPhotosCountRequestParams(String user, String visitedUser) {
        super(user, "andro");
        username = visitedUser;
    }
}
