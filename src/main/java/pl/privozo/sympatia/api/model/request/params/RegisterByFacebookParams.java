/*
 * Holds the registration form values given at construction. Only the constructor assigns state, so
 * an instance is fixed once built. Gender, email, age, favouriteSlot and partnerId have no getter
 * in this class.
 */
package pl.privozo.sympatia.api.model.request.params;

/**
 * Registration with a Facebook token; GsonConverter.RegisterByFacebookAdapter writes it. Country,
 * city, region and geoId are not given here, so the adapter leaves them out or null.
 */
public class RegisterByFacebookParams extends AbstractRequestParams {

    private String accessToken;
    private String gender;
    private String email;
    private String username;
    private String age;
    private String password;
    private boolean mailTerms;
    private boolean favouriteSlot;
    private String partnerId;
    private String country;
    private String city;
    private String region;
    /**
     * Boxed, so an unset id reads as null rather than 0; a caller that unboxes getGeoId() must
     * handle that null.
     */
    private Integer geoId;
    /**
     * processTerms is not a constructor parameter. On an instance built by the constructor it
     * stays false, and isProcessTerms returns that value.
     */
    private boolean processTerms;

    public RegisterByFacebookParams(String accessToken, String gender, String email, String username, String age, String password,
                                    boolean mailTerms, boolean favouriteSlot, String partnerId) {
        this.accessToken = accessToken;
        this.gender = gender;
        this.email = email;
        this.username = username;
        this.age = age;
        this.password = password;
        this.mailTerms = mailTerms;
        this.favouriteSlot = favouriteSlot;
        this.partnerId = partnerId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isMailTerms() {
        return mailTerms;
    }

    public boolean isProcessTerms() {
        return processTerms;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public Integer getGeoId() {
        return geoId;
    }
}
