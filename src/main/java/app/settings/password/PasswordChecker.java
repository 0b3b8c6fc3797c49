/*
 * Checks a password against five criteria and reports each one to a password checker view: a
 * lowercase letter, an uppercase letter, a digit, at least 8 characters and at most 20.
 * checkCriteria does the checking and takes the state to show for unmet criteria. evaluatePassword
 * shows unmet criteria as FAILED and always sets the overall criteria status to match the result.
 */
package app.settings.password;

import java.util.regex.Pattern;

import pl.privozo.sympatia.settings.passwords.PasswordCheckContract$PasswordCriteriaState;
import pl.privozo.sympatia.settings.passwords.PasswordCheckerView;

public final class PasswordChecker {

    /**
     * Each pattern is used with find, so one matching ASCII character anywhere is enough; letters
     * outside a-z and A-Z count for neither case.
     */
    public final Pattern lowercasePattern;
    public final Pattern uppercasePattern;
    public final Pattern digitPattern;
    public final int maxLength;
    public final int minLength;

    public PasswordChecker() {

        lowercasePattern = Pattern.compile("[a-z]{1}");
        uppercasePattern = Pattern.compile("[A-Z]{1}");
        digitPattern = Pattern.compile("[0-9]{1}");
        // compiled, but special characters are not part of the criteria
        Pattern.compile("[^a-zA-Z0-9]{1}");
        minLength = 8;
        maxLength = 20;
    }

    /**
     * Every criterion is checked and reported even after one fails, so the view always receives
     * all five statuses, and passwordResultView must be a PasswordCheckerView or the casts throw.
     * Example: "abcdefg1" has a lowercase letter and a digit and fits both length limits, but it
     * has no uppercase letter, so the method returns false.
     */
    public final boolean checkCriteria(String password, PasswordResultView passwordResultView, PasswordCheckContract$PasswordCriteriaState passwordCriteriaState) {
        boolean valid = true;
        if (lowercasePattern.matcher(password).find()) {
            ((PasswordCheckerView) passwordResultView).showSmallLetterStatus(PasswordCheckContract$PasswordCriteriaState.PASSED);
        } else {
            valid = false;
            ((PasswordCheckerView) passwordResultView).showSmallLetterStatus(passwordCriteriaState);
        }

        if (uppercasePattern.matcher(password).find()) {
            ((PasswordCheckerView) passwordResultView).showCapitalLetterStatus(PasswordCheckContract$PasswordCriteriaState.PASSED);
        } else {
            valid = false;
            ((PasswordCheckerView) passwordResultView).showCapitalLetterStatus(passwordCriteriaState);
        }

        // The length limit ignores the given state and shows FAILED directly, so 21 characters are
        // marked FAILED even while typing; 20 characters pass.
        if (password.length() > maxLength) {
            valid = false;
            ((PasswordCheckerView) passwordResultView).showMaxLenghtStatus(PasswordCheckContract$PasswordCriteriaState.FAILED);
        } else {
            ((PasswordCheckerView) passwordResultView).showMaxLenghtStatus(PasswordCheckContract$PasswordCriteriaState.PASSED);
        }

        if (digitPattern.matcher(password).find()) {
            ((PasswordCheckerView) passwordResultView).showNumberStatus(PasswordCheckContract$PasswordCriteriaState.PASSED);
        } else {
            valid = false;
            ((PasswordCheckerView) passwordResultView).showNumberStatus(passwordCriteriaState);
        }

        if (password.length() >= minLength) {
            ((PasswordCheckerView) passwordResultView).showMinimalLenghtStatus(PasswordCheckContract$PasswordCriteriaState.PASSED);
        } else {
            valid = false;
            ((PasswordCheckerView) passwordResultView).showMinimalLenghtStatus(passwordCriteriaState);
        }

        return valid;
    }

    public boolean evaluatePassword(String password, PasswordResultView passwordResultView) {
        PasswordCheckContract$PasswordCriteriaState passwordCriteriaState = PasswordCheckContract$PasswordCriteriaState.FAILED;
        boolean valid = checkCriteria(password, passwordResultView, passwordCriteriaState);
        passwordCriteriaState = valid ? PasswordCheckContract$PasswordCriteriaState.PASSED : PasswordCheckContract$PasswordCriteriaState.FAILED;

        ((PasswordCheckerView) passwordResultView).showPasswordHasToMatchCriteria(passwordCriteriaState);
        return valid;
    }

    /**
     * Used while typing: unmet criteria show NEUTRAL rather than FAILED, and the overall status is
     * updated only when all criteria pass, so it is never set to FAILED here.
     */
    public boolean evaluatePasswordOnTheFly(String password, PasswordResultView passwordResultView) {
        boolean valid;
        PasswordCheckContract$PasswordCriteriaState passwordCriteriaState = PasswordCheckContract$PasswordCriteriaState.NEUTRAL;
        valid = checkCriteria(password, passwordResultView, passwordCriteriaState);
        if (valid) {
            passwordCriteriaState = PasswordCheckContract$PasswordCriteriaState.PASSED;
            ((PasswordCheckerView) passwordResultView).showPasswordHasToMatchCriteria(passwordCriteriaState);
        }
        return valid;
    }
}
