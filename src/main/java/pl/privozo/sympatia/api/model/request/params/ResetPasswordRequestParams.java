/*
 * Sends the single login value for a password reset, serialized as "login"; no session is passed.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequestParams extends AbstractRequestParams {

	@SerializedName("login")
	private String usernameOrPassword;

	public ResetPasswordRequestParams(String usernameOrPassword) {
		this.usernameOrPassword = usernameOrPassword;
	}

}
