/*
 * Gives access to the default and last-used search filters and to per-sex search form data, read
 * from nested filters and form objects.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class GetFieldsMapData extends AbstractResponseData {

    public class Filters {
        @SerializedName("default")
        private SearchFilters defaults;

        @SerializedName("lastParams")
        private SearchFilters lastParams;
    }

    public class Form {
        @SerializedName("params")
        private Params params;
    }

    public class Params {
        /**
         * The JSON key k binds to the female form data and the key m to the male form data.
         */
        @SerializedName("k")
        private FormDataUserFilter female;

        @SerializedName("m")
        private FormDataUserFilter male;
    }

    @SerializedName("filters")
    private Filters filters;

    @SerializedName("form")
    private Form form;

    public SearchFilters getDefaultSearchFilters() {
        return this.filters.defaults;
    }

    public FormDataUserFilter getFemaleFormData() {
        return this.form.params.female;
    }

    public FormDataUserFilter getFormDataBasedOnLastFilters() {
        // Chooses the male form data when the last search filter reports male, and the female form
        // data otherwise; lastParams must be present.
        return getLastSearchFilter().isMale() ? this.form.params.male : this.form.params.female;
    }

    public SearchFilters getLastSearchFilter() {
        return this.filters.lastParams;
    }

    public FormDataUserFilter getMaleFormData() {
        return this.form.params.male;
    }

    public boolean isMale() {
        // Compares lastParams.sex with "m" ignoring case, so "M" also counts as male; a null sex
        // or a null lastParams throws.
        return this.filters.lastParams.sex.equalsIgnoreCase("m");
    }
}
