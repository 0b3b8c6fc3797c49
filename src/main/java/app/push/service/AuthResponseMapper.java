package app.push.service;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Function;

import s1.f.b0.b.t;

public class AuthResponseMapper implements Function {
    public AuthResponseMapper(SessionErrorMapper sessionErrorMapper) {
    }

    /**
     * Maps any token-refresh result to a single TRUE emission.
     */
    @Override
    public Object apply(@NonNull Object obj) throws Throwable {
        return t.just(Boolean.TRUE);
    }
}
