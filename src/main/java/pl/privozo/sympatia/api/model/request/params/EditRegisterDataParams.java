package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * No access token or service here. Every field may be null and is stored as given; the searchFor
 * array is kept by reference, not copied.
 */
public class EditRegisterDataParams extends AbstractRequestParams {

    @b("motto")
    public String motto;

    @b("bodyHeight")
    public Integer bodyHeight;

    @b("bodyTypee")
    public String bodyTypee;

    @b("education")
    public String education;

    @b("kids")
    public String kids;

    @b("description")
    public String description;

    @b("searchFor")
    public String[] searchFor;

    @b("martialStatus")
    public String martialStatus;

    public EditRegisterDataParams(String motto, Integer bodyHeight, String bodyTypee, String education, String kids, String description, String[] searchFor, String martialStatus) {
        this.motto = motto;
        this.bodyHeight = bodyHeight;
        this.bodyTypee = bodyTypee;
        this.education = education;
        this.kids = kids;
        this.description = description;
        this.searchFor = searchFor;
        this.martialStatus = martialStatus;
    }


}
