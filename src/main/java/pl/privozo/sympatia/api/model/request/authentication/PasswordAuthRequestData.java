/*
 * Builds the body for a password grant by adding username and passwordHash keys to the inherited
 * client fields.
 */
package pl.privozo.sympatia.api.model.request.authentication;

import com.google.gson.annotations.SerializedName;

public class PasswordAuthRequestData extends AbstractAuthRequestData {

    @SerializedName("username")
    private String username;
    @SerializedName("passwordHash")
    private String passwordHash;

    /**
     * Private, so the static factory below is the only way to create an instance.
     */
    private PasswordAuthRequestData(String clientId, String secretId, String username, String passwordHash, String grant) {
        super(clientId, secretId, grant);
        this.username = username;
        this.passwordHash = passwordHash;
    }


    /**
     * Fills client id and secret from fixed strings and sets grant type to password. The password
     * argument is stored unchanged in the field sent as passwordHash.
     */
    public static PasswordAuthRequestData getPasswordAuthRequestData(final String username, final String password) {

        return new PasswordAuthRequestData("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", username, password, "password");

    }

}
