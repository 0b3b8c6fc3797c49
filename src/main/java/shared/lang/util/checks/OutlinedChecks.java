package shared.lang.util.checks;

import java.util.Objects;

import pl.privozo.sympatia.api.model.response.Response;

/**
 * Null checks shared by the response handlers; each label names the value that must not be null.
 */
public final class OutlinedChecks {

    private OutlinedChecks() {
    }

    /** The data of the response's result: both must be non-null. */
    public static Object checkedResultData(Response<?> response, String resultLabel, String dataLabel) {
        return Objects.requireNonNull(Objects.requireNonNull(response.getResult(), resultLabel).getData(), dataLabel);
    }
}
