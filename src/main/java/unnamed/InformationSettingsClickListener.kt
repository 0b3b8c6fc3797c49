/*
 * Handles the clicks of the information settings screen, with selector picking one of four actions
 * and every action casting owner to InformationFragment. Selector 0 opens a store page chosen from
 * the lowercased title text of the build configuration. Selector 1 opens the terms in the in-app
 * web view, 2 starts the rights screen for a result, and 3 restarts the app into the privacy
 * screen.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.di.Injector
import app.resources.drawable2.StringIds
import app.settings.fragments.InformationFragment
import pl.privozo.sympatia.analytics.PrivacyActivity_
import pl.privozo.sympatia.settings.activity.MyRightsActivity_
import pl.privozo.sympatia.webview.WebviewActivity_

class InformationSettingsClickListener(@JvmField val selector: Int, @JvmField val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when(selector) {
            0 -> {
                val fragment = owner as InformationFragment
                val config = Injector.obtainBaseComponent().buildConfigWrapper
                val flavour = config.titleText.lowercase()
                // The flavour test is a substring match on the lowercased title, so case does not
                // matter; this first branch appends the config's body text to the store link.
                if (flavour.contains("samsung")) {
                    val intent = Intent()
                    intent.data = Uri.parse("samsungapps://SellerDetail/" + config.bodyText)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    try {
                        fragment.context?.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // no store app to handle the link
                    }
                } else if (flavour.contains("huawei")) {
                    try {
                        fragment.context?.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://appgallery.huawei.com/#/tab/appdetailCommon%7CAPP_ID%7Cautomore%7Cdoublecolumncardwithstar%7C903547")))
                    } catch (e: ActivityNotFoundException) {
                        // no app to handle the link
                    }
                } else {
                    // Only this default link shows an error when no app can open it; the other two
                    // store branches drop the failure silently, and a null context starts nothing
                    // in all three.
                    try {
                        fragment.context?.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")))
                    } catch (e: ActivityNotFoundException) {
                        fragment.showError(StringIds.unexpected_error)
                    }
                }
                config.titleText.lowercase().contains("samsumg")
            }
            1 -> WebviewActivity_.Builder(owner as InformationFragment)
                .title(owner.getString(StringIds.about_terms))
                .url("https://help.service.example/terms")
                .start()
            2 -> MyRightsActivity_.MyRightsIntentBuilder(owner as InformationFragment)
                .startForResult(984)
            3 -> (owner as InformationFragment).context?.let {
                Injector.obtainBaseComponent().privacyWrapper
                val builder = PrivacyActivity_.IntentBuilder_(it)
                // CLEAR_TASK together with NEW_TASK clears the task before the privacy screen
                // starts, so it becomes the only activity and back does not return to settings;
                // with a detached fragment the context is null and nothing starts.
                builder.flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                owner.startActivity(builder.get())
            }
            else -> throw KotlinNullPointerException()
        }
    }
}
