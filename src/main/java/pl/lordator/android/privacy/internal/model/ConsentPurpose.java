/*
 * Lists five consent purposes, each tied to a fixed number from 1 to 5 that getPurpose returns.
 */
package pl.lordator.android.privacy.internal.model;

public enum ConsentPurpose {
    STORAGE_AND_ACCESS_OF_INFORMATION(1),
    PERSONALIZATION(2),
    AD_SELECTION_DELIVERY_REPORTING(3),
    CONTENT_SELECTION_DELIVERY_REPORTING(4),
    MEASUREMENT(5);

    private final int purpose;

    ConsentPurpose(int purpose) {
        this.purpose = purpose;
    }

    public int getPurpose() {
        return purpose;
    }
}
