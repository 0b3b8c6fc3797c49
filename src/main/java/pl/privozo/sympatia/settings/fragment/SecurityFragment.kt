/*
 * Shows one fingerprint switch and keeps it in step with the fingerprint flag stored in
 * userStatusManager. onCreateView inflates the layout and wraps it in ItemSwitchBinding. onResume
 * then sets the switch from the stored flag and the device's setup, and attaches this fragment as
 * listener only after the switch is set. Turning the switch on opens FingerprintHelper's ask
 * dialog, while turning it off clears the flag at once. checkedState survives recreation through
 * the saved bundle, and when it is true at resume it turns the flag off if fingerprint is no
 * longer set up.
 */
package pl.privozo.sympatia.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.handlers.BaseFragment
import app.di.CoreComponentImpl
import app.di.Injector
import app.shared.core.settings.R
import settings.binding.ItemSwitchBinding
import app.util.FingerprintHelper
import unnamed.FingerprintToggleAction

class SecurityFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

	companion object {
		private const val KEY_CHECKED = "checked"
	}

	/**
	 * Non-null only between onCreateView and onDestroyView, and every !! use depends on that
	 * window.
	 */
	private var binding: ItemSwitchBinding? = null

	/**
	 * Read once and cleared in onResume, and kept across recreation under KEY_CHECKED.
	 */
	var checkedState = false

	override fun getFragmentTitle() = 0

	/**
	 * onResume detaches this listener while it sets isChecked, so restoring the state does not
	 * come back in here.
	 */
	override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
		if (isChecked) {
			// The dialog gets one action built with this fragment and one built with the switch,
			// and its trailing lambda does nothing.
			FingerprintHelper.showAskDialog(requireActivity(),
					FingerprintToggleAction(1, this),
					FingerprintToggleAction(0, button)) {
				// do nothing
			}.show()
		} else {
			// Switching off needs no confirmation, so the stored flag is cleared straight away.
			Injector.obtainBaseComponent().userStatusManager.setFingerprintEnabled(false)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_security, container, false)
		val switchControl = view.findViewById<Switch>(R.id.s_fingerprint)
				?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.s_fingerprint))
		binding = ItemSwitchBinding(view as ConstraintLayout, switchControl)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Stops the switch from calling back into this fragment once its view is gone.
		binding!!.switchControl.setOnCheckedChangeListener(null)
		binding = null
	}

	override fun onResume() {
		super.onResume()
		// A pending checkedState is handled once: it is cleared first, then the flag is turned off
		// if the device has no fingerprint set up. For example, if it was saved as true and
		// fingerprint has since been removed, the flag becomes false and the switch shows off.
		if (checkedState) {
			checkedState = false
			if (!FingerprintHelper.isFingerprintSetUp(requireContext())) {
				Injector.obtainBaseComponent().userStatusManager.setFingerprintEnabled(false)
			}
		}
		// Detached so that setting isChecked below does not call onCheckedChanged and open the
		// dialog.
		binding!!.switchControl.setOnCheckedChangeListener(null)
		// The switch is on only when the stored flag is true and fingerprint is set up on the
		// device. If either is false, it shows off.
		binding!!.switchControl.isChecked = Injector.obtainBaseComponent().userStatusManager.isFingerprintEnabled() &&
				FingerprintHelper.isFingerprintSetUp(requireContext())
		binding!!.switchControl.setOnCheckedChangeListener(this)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Saved so the pending check in onResume still runs after the fragment is recreated.
		outState.putBoolean(KEY_CHECKED, checkedState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Restored here because onViewCreated runs before onResume. A missing key gives false.
		savedInstanceState?.run { checkedState = getBoolean(KEY_CHECKED, false) }
	}
}
