/*
 * Holds a profile-completeness result read from JSON by Gson: three integer values plus a list of
 * entries still missing, each entry carrying identifiers, display texts, an order and a weight.
 * Nothing is computed here; every value is whatever the response carried, and callers read it
 * through the getters.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProfileQuality extends AbstractResponseData implements Serializable {

    @SerializedName("complete")
    private int complete;

    @SerializedName("missing")
    private ArrayList<ProfileQuality.MissingEntry> missingEntries;

    @SerializedName("percentage")
    private int percentage;

    @SerializedName("total")
    private int total;

    /**
     * Static nested, so Gson and callers can create it without a ProfileQuality instance;
     * Serializable so a list of entries can travel with its parent through Java serialization.
     */
    public static class MissingEntry implements Serializable {

        @SerializedName("db")
        private String db;

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("order")
        private int order;

        @SerializedName("section")
        private String section;

        @SerializedName("weight")
        private int weight;

        public String getDb() {
            return db;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public String getSection() {
            return section;
        }

        public int getWeight() {
            return weight;
        }

        public void setDb(String db) {
            this.db = db;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public int getComplete() {
        return this.complete;
    }

    public List<ProfileQuality.MissingEntry> getMissingEntries() {
        return this.missingEntries;
    }

    public int getPercentage() {
        return this.percentage;
    }

    public int getTotal() {
        return this.total;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setMissingEntries(ArrayList<ProfileQuality.MissingEntry> missingEntries) {
        this.missingEntries = missingEntries;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
