package pl.privozo.sympatia.api.model.response.data;

import n1.o.e.x.b;

/**
 * Holds default and last-used search filters plus per-sex form data. Female form data is annotated
 * "k" and male form data "m".
 */
public class GetFieldsMapData extends AbstractResponseData {

    public class Filters {
        @b("default")
        private SearchFilters defaults;

        @b("lastParams")
        private SearchFilters lastParams;
    }

    public class Form {
        @b("params")
        private Params params;
    }

    public class Params {
        @b("k")
        private FormDataUserFilter female;

        @b("m")
        private FormDataUserFilter male;
    }

    @b("filters")
    private Filters filters;

    @b("form")
    private Form form;

    public SearchFilters getDefaultSearchFilters() {
        return this.filters.defaults;
    }

    public FormDataUserFilter getFemaleFormData() {
        return this.form.params.female;
    }

    /**
     * Chooses by the last filters' own isMale(), not by isMale() of this class. filters and
     * lastParams must be present.
     */
    public FormDataUserFilter getFormDataBasedOnLastFilters() {
        return getLastSearchFilter().isMale() ? this.form.params.male : this.form.params.female;
    }

    public SearchFilters getLastSearchFilter() {
        return this.filters.lastParams;
    }

    public FormDataUserFilter getMaleFormData() {
        return this.form.params.male;
    }

    /**
     * Case-insensitive, so "M" also counts as male. Any other sex reads as not male, and a null
     * sex throws.
     */
    public boolean isMale() {
        return this.filters.lastParams.sex.equalsIgnoreCase("m");
    }
}
