package stub.server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The consent service of the privacy library (its verify API): the consents the consent page
 * recorded stay valid until the vendor list changes ({@link #vendorListChanged()}).
 */
public final class ConsentMethods implements StubServer.Area {
    private static final Map<StubServer, ConsentMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The pub and adp consent strings recorded for the current vendor list. */
    private final Set<String> valid = new HashSet<>();

    public static ConsentMethods of(StubServer server) {
        return AREAS.get(server);
    }

    /** The consent page recorded these consents (as the page's script does on submit). */
    public synchronized void record(String pubConsent, String adpConsent) {
        valid.add(pubConsent + "|" + adpConsent);
    }

    /** A new vendor list: every consent given so far is outdated. */
    public synchronized void vendorListChanged() {
        valid.clear();
    }

    private synchronized boolean isValid(String pubConsent, String adpConsent) {
        return valid.contains(pubConsent + "|" + adpConsent);
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.get("/1746213/verify", query -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", isValid(query.get("pubConsent"), query.get("adpConsent")) ? "OK" : "OUTDATED");
            return answer.toString();
        });
    }
}
