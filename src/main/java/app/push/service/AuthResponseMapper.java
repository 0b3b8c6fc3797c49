/*
 * Rx mapping step placed after a token refresh. Whatever auth response arrives, it returns a
 * single that emits true, so the chain carries on as a valid session.
 */
package app.push.service;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Single;

public class AuthResponseMapper implements Function {
    public AuthResponseMapper(SessionErrorMapper sessionErrorMapper) {
    }

    @Override
    public Object apply(@NonNull Object authResponse) throws Throwable {
        return Single.just(Boolean.TRUE);
    }
}
