package stub.server;

import com.google.gson.JsonObject;

/**
 * The terms: the change of terms a member has not accepted yet (getTermsUpdate) and its acceptance
 * (acceptTerms), which getSessionData then reports as termsAccepted.
 */
public final class TermsMethods implements StubServer.Area {

    /** What changed in the terms; sent to members who have not accepted it. */
    public static final String CURRENT_UPDATE = "Od 1 marca obowiązuje nowy regulamin: zmieniły się zasady usuwania konta.";

    @Override
    public void register(StubServer server) {
        server.method("getTermsUpdate", call -> {
            Store.User user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("update", user.termsAccepted ? null : CURRENT_UPDATE);
            return data;
        });
        server.method("acceptTerms", call -> {
            call.user().termsAccepted = true;
            return new JsonObject();
        });
    }
}
