package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

/**
 * Password reset request. It has no session id.
 */
public class ResetPasswordRequestParams extends AbstractRequestParams {

	@b("login")
	private String usernameOrPassword;

	public ResetPasswordRequestParams(String usernameOrPassword) {
		this.usernameOrPassword = usernameOrPassword;
	}

}
