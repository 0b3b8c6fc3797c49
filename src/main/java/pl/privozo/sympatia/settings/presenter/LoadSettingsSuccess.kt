/*
 * Wraps a SettingPresenter as a one-argument callback for a GetSettingsResponse, forwarding the
 * response to onSettingsLoaded. This is the success counterpart of LoadSettingsFailure.
 */
package pl.privozo.sympatia.settings.presenter

import app.sellarel.SettingPresenter
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.privozo.sympatia.api.model.response.Responses

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class LoadSettingsSuccess(presenter: SettingPresenter<*>) :
    FunctionReferenceImpl(1, presenter, SettingPresenter::class.java, "onSettingsLoaded",
            "onSettingsLoaded(Lpl/privozo/sympatia/api/model/response/Responses\$GetSettingsResponse;)V", 0),
    (Responses.GetSettingsResponse) -> Unit {
    /**
     * The receiver is the presenter given to the constructor, so the cast matches it.
     */
    override fun invoke(getSettingsResponse: Responses.GetSettingsResponse) {
        (this.receiver as SettingPresenter<*>).onSettingsLoaded(getSettingsResponse)
    }
}
