package app.settings.password;

import pl.privozo.sympatia.settings.passwords.PasswordCheckContract$PasswordCriteriaState;

/**
 * Shows the result of each password criterion; PasswordChecker casts it to PasswordCheckerView before every call.
 */
public interface PasswordResultView {
    void reset();
    void showSmallLetterStatus(PasswordCheckContract$PasswordCriteriaState state);
    void showCapitalLetterStatus(PasswordCheckContract$PasswordCriteriaState state);
    void showPasswordHasToMatchCriteria(PasswordCheckContract$PasswordCriteriaState state);
    void showNumberStatus(PasswordCheckContract$PasswordCriteriaState state);
    void showMinimalLenghtStatus(PasswordCheckContract$PasswordCriteriaState state);
    void showMaxLenghtStatus(PasswordCheckContract$PasswordCriteriaState state);
}
