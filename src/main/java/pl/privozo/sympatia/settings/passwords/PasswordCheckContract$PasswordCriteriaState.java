package pl.privozo.sympatia.settings.passwords;

/**
 * Hold information about states of each criteria.
 */
public enum PasswordCheckContract$PasswordCriteriaState {
    PASSED,
    FAILED,
    /**
     * Neither passed nor failed; drawn with the same gray bullet as after reset.
     */
    NEUTRAL
}
