// Stand-in for the Facebook SDK's CallbackManager (sign-in service, not used here): holds no callbacks.
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
