/*
 * Holds a profile archive's status string and its package names, and maps that string onto the
 * Status enum.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.LinkedList;

import com.google.gson.annotations.SerializedName;

public class GetProfileArchiveResponseData extends AbstractResponseData {

    public enum Status {
        COMPLETE("complete"),
        IN_PROGRESS("inprogress"),
        IDLE("idle");

        /**
         * The wire string each constant matches; getStatus compares against it.
         */
        private String stringValue;

        Status(String stringValue) {
            this.stringValue = stringValue;
        }
    }

    @SerializedName("status")
    public String status;
    @SerializedName("packages")
    public LinkedList<String> packages;

    public LinkedList<String> getPackages() {
        return this.packages;
    }

    public Status getStatus() {
        for (Status status : Status.values()) {
            // The match ignores case, so "InProgress" gives IN_PROGRESS. A null or unrecognised
            // status matches no constant, and null is returned.
            if (status.stringValue.equalsIgnoreCase(this.status)) {
                return status;
            }
        }
        return null;
    }
}
