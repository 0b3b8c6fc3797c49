package stub.server;

/**
 * The sign-in web page the app opens (GET /login): a plain form that asks the auth host for a
 * token pair with the e-mail and password typed in, and hands the pair to the app through its
 * JavaScript bridge, Android.login(access, refresh, expiresIn, type).
 */
public final class LoginPageMethods implements StubServer.Area {

    static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Logowanie</title></head><body>"
            + "<form id=\"f\"><input id=\"u\" placeholder=\"E-mail\"><input id=\"p\" type=\"password\" placeholder=\"Hasło\">"
            + "<button>Zaloguj się</button></form><p id=\"e\"></p>"
            + "<script>document.getElementById('f').onsubmit=function(ev){ev.preventDefault();"
            + "fetch('/?grant_type=password&username='+encodeURIComponent(document.getElementById('u').value)"
            + "+'&password='+encodeURIComponent(document.getElementById('p').value),{method:'POST'})"
            + ".then(function(r){return r.json();}).then(function(t){if(t.access_token){"
            + "Android.login(t.access_token,t.refresh_token,t.expires_in,t.token_type);}"
            + "else{document.getElementById('e').textContent=t.error_description;}});};</script></body></html>";

    @Override
    public void register(StubServer server) {
        server.page("/login", PAGE);
    }
}
