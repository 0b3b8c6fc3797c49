/*
 * Holds a string resource id for a text, an optional Action and an optional label string, with
 * value equality and hashing over those three fields. The four-argument constructor stores all
 * three, while the five-argument form takes an extra int mask and keeps only the text. Instances
 * are plain values and have no behaviour beyond equals, hashCode and toString.
 */
package app.billing;

import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class AdditionalText {
    public final Action action;
    public final String actionString;
    @StringRes
    public final int text;

    public AdditionalText(@StringRes int text, boolean centerAligned, Action action, String actionString) {
        this.text = text;
        this.action = action;
        this.actionString = actionString;
    }

    // action and actionString always take their null defaults here
    public AdditionalText(int text, boolean centerAligned, Action action, String actionString, int defaultsMask) {
        int actionDefault = defaultsMask & 4;
        int actionStringDefault = defaultsMask & 8;
        this.text = text;
        this.action = null;
        this.actionString = null;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise the object is equal only to another
        // AdditionalText with the same text id whose action and actionString are both equal, with
        // two nulls counting as equal.
        if (this != o) {
            if (o instanceof AdditionalText) {
                AdditionalText other = (AdditionalText) o;
                if (text == other.text && Intrinsics.areEqual(action, other.action)
                        && Intrinsics.areEqual(actionString, other.actionString)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // the "+ 1" is the hash of centerAligned, which is always true
        int result = (text * 31 + 1) * 31;
        Action action = this.action;
        result = (result + (action != null ? action.hashCode() : 0)) * 31;
        String actionString = this.actionString;
        return result + (actionString != null ? actionString.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdditionalText(text=" + text + ", centerAligned=" + true + ", action=" + action
                + ", actionString=" + actionString + ")";
    }
}
