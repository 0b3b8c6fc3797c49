/*
 * Wraps a SettingPresenter as a one-argument Throwable callback that hands a settings-load failure
 * to the presenter's onFailedToLoadSettings.
 */
package pl.privozo.sympatia.settings.presenter

import app.sellarel.SettingPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class LoadSettingsFailure(presenter: SettingPresenter<*>) :
    FunctionReferenceImpl(1, presenter, SettingPresenter::class.java, "onFailedToLoadSettings",
            "onFailedToLoadSettings(Ljava/lang/Throwable;)V", 0),
    (Throwable) -> Unit {

    /**
     * Casts the stored receiver back to the presenter passed in the constructor.
     */
    override fun invoke(e: Throwable) {
        (this.receiver as SettingPresenter<*>).onFailedToLoadSettings(e)
    }
}
