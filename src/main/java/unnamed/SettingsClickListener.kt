/*
 * Handles clicks on the privacy settings screen. The action is chosen by kind, and the target is
 * always cast to PrivacySettingsFragment. Kind 0 opens the blacklist screen. Kinds 1 to 5 send the
 * inverse of a checkbox's state through the presenter's request factory and keep the subscription
 * in the presenter's disposables. Kinds 6 to 8 open MaterialDialog pickers for who may see the
 * profile, but only after the presenter confirms that profile filters may be changed. Each toggle
 * passes the same index, from 0 to 4, to both ProfileVisibilityConsumer and SettingsSaveConsumer.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.dialog.BaseMaterialDialogFragment
import pl.privozo.sympatia.R
import app.resources.drawable2.StringIds
import app.resources.drawable2.ViewIds
import app.settings.fragments.AgeFromClickListener
import app.settings.fragments.AgeRangeConfirmListener
import app.settings.fragments.AgeToClickListener
import app.settings.fragments.AllowSexSelectionListener
import app.settings.fragments.DenySearchSelectionListener
import app.settings.fragments.PrivacySettingsFragment
import com.afollestad.materialdialogs.MaterialDialog
import pl.privozo.sympatia.api.model.request.params.SetSettingsParams
import pl.privozo.sympatia.api.model.response.data.GetSettingsData
import pl.privozo.sympatia.settings.activity.BlackListActivity_
import pl.privozo.sympatia.settings.dialogs.PremiumFeatureDialog
import pl.privozo.sympatia.views.MaterialCheckbox
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe

/**
 * Kind is fixed at construction, and any kind outside 0 to 8 throws NullPointerException on click.
 */
class SettingsClickListener(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = this.target as PrivacySettingsFragment
                BlackListActivity_.BlackListIntentBuilder(fragment).start()
            }
            1 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                // requireView throws if the fragment has no view, and the !! throws if the
                // checkbox is missing, so no request is sent in either case.
                val checkbox = fragment.requireView().findViewById<MaterialCheckbox>(ViewIds.ch_my_last_activity)!!
                // The value sent is the inverse of the current checked state, so a checked box
                // sends false. This method does not change the checkbox itself.
                val enabled = !checkbox.isChecked
                val params = SetSettingsParams().setShowMeOnline(enabled)
                // SingleDoOnSubscribe runs ProfileVisibilityConsumer when the request is
                // subscribed, and SettingsSaveConsumer receives the successful result. Both get
                // index 3, which differs from this branch's kind of 1.
                presenter.disposables.add(SingleDoOnSubscribe(presenter.requestFactory.setSettings(params), ProfileVisibilityConsumer<Any>(3, presenter, enabled)).subscribe(SettingsSaveConsumer<Any?, Any?>(3, presenter, enabled)))
            }
            2 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                val checkbox = fragment.requireView().findViewById<MaterialCheckbox>(ViewIds.ch_wink)!!
                val enabled = !checkbox.isChecked
                // This follows the kind 1 pattern for the wink setting, with index 2.
                val params = SetSettingsParams().setAgreeToGetWink(enabled)
                presenter.disposables.add(SingleDoOnSubscribe(presenter.requestFactory.setSettings(params), ProfileVisibilityConsumer<Any>(2, presenter, enabled)).subscribe(SettingsSaveConsumer<Any?, Any?>(2, presenter, enabled)))
            }
            3 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                val checkbox = fragment.requireView().findViewById<MaterialCheckbox>(ViewIds.ch_open_mail)!!
                val enabled = !checkbox.isChecked
                // A null settings response, null data or a null flag all count as not changeable,
                // so control falls through to the premium checks.
                val canChangeLetAllWriteToMe = (presenter.settingsResponse?.data as GetSettingsData?)?.isCanChangeLetAllWriteToMe ?: false
                if (canChangeLetAllWriteToMe) {
                    val params = SetSettingsParams().setLetAllWriteToMe(enabled)
                    presenter.disposables.add(SingleDoOnSubscribe(presenter.requestFactory.setSettings(params), ProfileVisibilityConsumer<Any>(0, presenter, enabled)).subscribe(SettingsSaveConsumer<Any?, Any?>(0, presenter, enabled)))
                } else if (presenter.isUserPremium()) {
                    // The dialog is shown in the child fragment manager of the presenter's view,
                    // which is cast to the fragment again.
                    val settingsFragment = presenter.view as PrivacySettingsFragment
                    PremiumFeatureDialog(PremiumFeatureDialog.Version.OPENMAIL_PREMIUM).show(settingsFragment.childFragmentManager, "")
                } else {
                    val settingsFragment = presenter.view as PrivacySettingsFragment
                    PremiumFeatureDialog(PremiumFeatureDialog.Version.OPENMAIL_NONPREMIUM).show(settingsFragment.childFragmentManager, "")
                }
            }
            4 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                val checkbox = fragment.requireView().findViewById<MaterialCheckbox>(ViewIds.ch_my_profile_on_search)!!
                val enabled = !checkbox.isChecked
                // This follows the same pattern for appearing in search, with index 4.
                val params = SetSettingsParams().setShowMeInSearch(enabled)
                presenter.disposables.add(SingleDoOnSubscribe(presenter.requestFactory.setSettings(params), ProfileVisibilityConsumer<Any>(4, presenter, enabled)).subscribe(SettingsSaveConsumer<Any?, Any?>(4, presenter, enabled)))
            }
            5 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                val checkbox = fragment.requireView().findViewById<MaterialCheckbox>(ViewIds.ch_only_with_main_photo)!!
                val enabled = !checkbox.isChecked
                // As in kind 3, missing settings data counts as not changeable.
                val canChangeNoPictureView = (presenter.settingsResponse?.data as GetSettingsData?)?.isCanChangeNoPictureView ?: false
                if (canChangeNoPictureView) {
                    // The value is inverted again: enabled true sends false for
                    // setLetNoPictureViewMyProfile. The consumers still receive the uninverted
                    // enabled value, with index 1.
                    val params = SetSettingsParams().setLetNoPictureViewMyProfile(!enabled)
                    presenter.disposables.add(SingleDoOnSubscribe(presenter.requestFactory.setSettings(params), ProfileVisibilityConsumer<Any>(1, presenter, enabled)).subscribe(SettingsSaveConsumer<Any?, Any?>(1, presenter, enabled)))
                } else if (presenter.isUserPremium()) {
                    val settingsFragment = presenter.view as PrivacySettingsFragment
                    PremiumFeatureDialog(PremiumFeatureDialog.Version.WITH_MAIN_PHOTO_PREMIUM).show(settingsFragment.childFragmentManager, "")
                } else {
                    val settingsFragment = presenter.view as PrivacySettingsFragment
                    PremiumFeatureDialog(PremiumFeatureDialog.Version.WITH_MAIN_PHOTO_NONPREMIUM).show(settingsFragment.childFragmentManager, "")
                }
            }
            6 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                // When filters are locked, showLockedProfileDialog runs instead. The return below
                // keeps it from running after this branch, even if no dialog was built because
                // context was null.
                if (presenter.canChangeProfileFilter()) {
                    val settingsView = presenter.view
                    // Keys are shown as dialog items, and values are compared with the server's
                    // allowSex. Positions in the two views line up because both iterate the same
                    // map. For example, if allowSex equals the second value, index 1 is
                    // preselected. If allowSex is null or not found, the index is -1.
                    val values = presenter.allowSexTextsToKeys.keys
                    val texts = presenter.allowSexTextsToKeys.values
                    val allowSex = (presenter.settingsResponse?.data as GetSettingsData?)?.allowSex
                    val selectedIndex = texts.indexOf(allowSex)
                    val settingsFragment = settingsView as PrivacySettingsFragment
                    val context = settingsFragment.context
                    // A fragment that is not attached has no context, and then nothing is shown.
                    if (context != null) {
                        val resources = settingsFragment.resources
                        val builder = MaterialDialog.Builder(context)
                        BaseMaterialDialogFragment.createBuilder(resources, builder)
                        builder.title(StringIds.settings_my_profile_visible_to2)
                        builder.items(values)
                        builder.positiveText(StringIds.save2)
                        val dialogBuilder = builder.negativeText(StringIds.cancel)
                        // The listener gets the displayed texts and the starting index, so it can
                        // turn the chosen position back into a setting.
                        val callback = AllowSexSelectionListener(settingsFragment, values, selectedIndex)
                        // single choice: preselected index and its callback
                        dialogBuilder.itemsCallbackSingleChoice(selectedIndex, callback)
                        dialogBuilder.show()
                    }
                    return
                }
                presenter.showLockedProfileDialog()
            }
            7 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                if (presenter.canChangeProfileFilter()) {
                    val settingsView = presenter.view
                    // The current bounds are read once, and every listener below is built from
                    // these captured values.
                    val minAge = presenter.getMinAge()
                    val maxAge = presenter.getMaxAge()
                    val settingsFragment = settingsView as PrivacySettingsFragment
                    val context = settingsFragment.context
                    if (context != null) {
                        val rangeView = LayoutInflater.from(context).inflate(R.layout.search_range_layout, null)
                        // tv_to must exist because of the !!, but tv_from may be absent. In that
                        // case its text and listener are skipped, and the other listeners receive
                        // null for it.
                        val toView: TextView = rangeView.findViewById(ViewIds.tv_to)!!
                        val fromView: TextView? = rangeView.findViewById(ViewIds.tv_from)
                        if (fromView != null) {
                            // For example, with bounds 18 and 99 the fields first show "18" and
                            // "99".
                            fromView.text = minAge.toString()
                            fromView.setOnClickListener(AgeFromClickListener(fromView, toView, settingsFragment, minAge, maxAge))
                        }
                        toView.text = maxAge.toString()
                        toView.setOnClickListener(AgeToClickListener(toView, fromView, settingsFragment, minAge, maxAge))
                        val resources = settingsFragment.resources
                        val builder = MaterialDialog.Builder(context)
                        BaseMaterialDialogFragment.createBuilder(resources, builder)
                        builder.title(StringIds.setting_profile_visible_to_age)
                        // The inflated range view becomes the dialog body.
                        builder.customView(rangeView, false)
                        // A touch outside the dialog does not cancel it, so the range is left
                        // through the buttons.
                        builder.canceledOnTouchOutside(false)
                        builder.positiveText(StringIds.save2)
                        val dialogBuilder = builder.negativeText(StringIds.cancel)
                        // positive button callback
                        dialogBuilder.onPositive(AgeRangeConfirmListener(fromView, toView, settingsFragment, minAge, maxAge))
                        dialogBuilder.show()
                    }
                    return
                }
                presenter.showLockedProfileDialog()
            }
            8 -> {
                val fragment = this.target as PrivacySettingsFragment
                val presenter = fragment.presenter
                if (presenter.canChangeProfileFilter()) {
                    // Without a denySearchFor value in the loaded settings, no dialog opens, but
                    // the branch still returns early, so the locked dialog is not shown.
                    val denySearchFor = (presenter.settingsResponse?.data as GetSettingsData?)?.denySearchFor
                    if (denySearchFor != null) {
                        val values = presenter.denyTextsToKeys.keys
                        val selected = ArrayList<Int>()
                        // The preselection is built by checking each displayed text's key against
                        // the server's list. For example, if the texts A, B and C map to x, y and
                        // z and denySearchFor holds z, then selected becomes [2]. Indices are
                        // added in ascending order.
                        for (text in values) {
                            val key = presenter.denyTextsToKeys[text] ?: ""
                            if (denySearchFor.contains(key)) {
                                selected.add(values.indexOf(text))
                            }
                        }
                        val settingsView = presenter.view
                        // The array is boxed because the multi-choice API takes an Integer array
                        // of preselected positions.
                        val selectedIndices = selected.toTypedArray()
                        val settingsFragment = settingsView as PrivacySettingsFragment
                        val context = settingsFragment.context
                        if (context != null) {
                            val resources = settingsFragment.resources
                            val builder = MaterialDialog.Builder(context)
                            BaseMaterialDialogFragment.createBuilder(resources, builder)
                            builder.title(StringIds.settings_my_profile_not_visible_to)
                            builder.items(values)
                            builder.positiveText(StringIds.save2)
                            val dialogBuilder = builder.negativeText(StringIds.cancel)
                            // The listener gets the texts and the starting selection, so it can
                            // map the checked positions back to keys.
                            val callback = DenySearchSelectionListener(settingsFragment, values, selectedIndices)
                            // multi choice: preselected indices and its callback
                            dialogBuilder.itemsCallbackMultiChoice(selectedIndices, callback)
                            dialogBuilder.show()
                        }
                    }
                    return
                }
                presenter.showLockedProfileDialog()
            }
            else -> throw NullPointerException()
        }
    }
}
