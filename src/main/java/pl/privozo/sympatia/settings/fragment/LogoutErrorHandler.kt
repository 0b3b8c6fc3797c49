/*
 * Turns a failed logout into a call on the bound AccountSettingsFragment, which then shows its
 * logout error.
 */
package pl.privozo.sympatia.settings.fragment

import app.settings.fragments.AccountSettingsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class LogoutErrorHandler(fragment: AccountSettingsFragment?) : FunctionReferenceImpl(1, fragment,
		AccountSettingsFragment::class.java, "handleLogoutError",
		"handleLogoutError(Ljava/lang/Throwable;)V", 0),
		Function1<Throwable, Any?> {

	/**
	 * The throwable is ignored. The receiver is the fragment given to the constructor, so a null
	 * fragment makes the cast throw.
	 */
	override operator fun invoke(throwable: Throwable) {
		(receiver as AccountSettingsFragment).showLogoutError()
	}
}
