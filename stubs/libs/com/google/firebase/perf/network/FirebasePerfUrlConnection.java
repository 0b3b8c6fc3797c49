// Stand-in for Firebase Performance's URL connection hook (com.google.firebase:firebase-perf, not served; a service): measures nothing, returns the connection.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
