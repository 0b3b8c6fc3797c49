/*
 * Receives Long values from an Rx stream; accept only copies the repository reference into a local
 * variable and has no other effect.
 */
package app.resources.strings;

import io.reactivex.rxjava3.functions.Consumer;

public final class TimerTickConsumer<T> implements Consumer<Long> {
    public final SurveyRepository repository;

    public TimerTickConsumer(SurveyRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void accept(Long aLong) {
        SurveyRepository repository = this.repository;
    }
}
