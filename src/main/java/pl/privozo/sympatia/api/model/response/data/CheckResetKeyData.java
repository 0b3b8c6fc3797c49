package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Read-only from outside: there are no setters, and both fields may be null.
 */
public class CheckResetKeyData extends AbstractResponseData {
    @b("username")
    private String username;

    @b("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }
}
