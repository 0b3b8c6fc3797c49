package pl.privozo.sympatia.api.model.request.params;

public class UsernameRequestParams extends BaseRequestParams {

    @n1.o.e.x.b("username")
    private String username;

    /**
     * username is private, so it can only be set here.
     */
    public UsernameRequestParams(String user, String visitedUser) {
        super(user, "andro");
        username = visitedUser;
    }
}
