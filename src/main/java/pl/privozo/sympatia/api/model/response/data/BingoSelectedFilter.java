/*
 * Gson model of the chosen age range and sex for bingo search.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class BingoSelectedFilter {
    @SerializedName("ageFrom")
    public int ageFrom;
    @SerializedName("ageTo")
    public int ageTo;
    @SerializedName("sex")
    public String sex;

    public int getAgeFrom() {
        return ageFrom;
    }

    public int getAgeTo() {
        return ageTo;
    }

    public String getSex() {
        return sex;
    }

    /**
     * A null sex is replaced in place by an empty string, so the result is false and getSex
     * afterwards returns the empty string instead of null; otherwise the result is true when sex
     * contains the letter m.
     */
    public boolean isMale() {
        if (sex == null) {
            sex = "";
        }
        return sex.contains("m");
    }
}
