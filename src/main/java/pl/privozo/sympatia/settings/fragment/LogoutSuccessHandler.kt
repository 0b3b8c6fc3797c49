/*
 * Turns the EmptyResponse of a logout request into a call to logout() on the bound
 * AccountSettingsFragment.
 */
package pl.privozo.sympatia.settings.fragment

import app.settings.fragments.AccountSettingsFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.response.Responses

class LogoutSuccessHandler(fragment: AccountSettingsFragment?) : FunctionReferenceImpl(1, fragment,
		AccountSettingsFragment::class.java, "handleLogoutSuccess",
		"handleLogoutSuccess(Lpl/privozo/sympatia/api/model/response/Responses\$EmptyResponse;)V", 0),
		Function1<Responses.EmptyResponse, Any?> {

	/**
	 * Any response that reaches this handler leads to logout(), and the response's content is not
	 * read.
	 */
	override operator fun invoke(response: Responses.EmptyResponse) {
		(receiver as AccountSettingsFragment).logout()
	}
}
