/*
 * A dialog that asks for the PIN of one PIN-locked profile. newInstance puts the profile's guid in
 * the arguments. When the field reaches PIN_LENGTH characters, the dialog locks the field, shows
 * the spinner, and passes the guid and PIN to a ProfilePinViewModel scoped to the activity, which
 * lets the activity watch the outcome and call handlePinError. Cancelling the dialog tells that
 * view model to drop the selection. binding exists only between onCreateView and onDestroyView.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.databinding.PinDialogBinding

/** Asks for the PIN of a PIN-locked profile; a full PIN goes to the activity's [ProfilePinViewModel]. */
class ProfilePinDialogFragment : NetflixDialogFragment() {
    /**
     * Null outside the view's lifetime. Every later use goes through ?., so calls after
     * onDestroyView do nothing.
     */
    private var binding: PinDialogBinding? = null
    /**
     * Scoped to the activity so the dialog and its host share one instance. The lazy delegate
     * delays requireActivity until first use, after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ProfilePinViewModelFactory())[ProfilePinViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PinDialogBinding.inflate(inflater, container).also { binding = it }
        // Throws when the fragment was built without newInstance, because the guid argument is
        // then missing.
        val profileGuid = requireArguments().getString(PROFILE_GUID_KEY)!!
        // Runs after every edit but submits only at exactly four characters. Clearing the field
        // afterwards brings the length back to zero, so the clear does not submit again.
        binding.pinInput.doAfterTextChanged { text ->
            if (text != null && text.length == PIN_LENGTH) {
                showProgress(true)
                viewModel.selectProfile(profileGuid, text.toString())
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    /**
     * Runs only on a cancel, such as back or a tap outside, not on a plain dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.cancelPinSelection()
    }

    fun showProgress(show: Boolean) {
        // The field is disabled while the spinner shows, so a second PIN cannot be typed while one
        // is being checked.
        binding?.dialogPinProgressSpinner?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.pinInput?.isEnabled = !show
    }

    /** A PIN that was refused: the field empties for another try and shows the error mark. */
    fun handlePinError(status: Status) {
        showProgress(false)
        binding?.pinIcInputError?.visibility = View.VISIBLE
        // Clearing fires the text watcher with an empty text, which is below PIN_LENGTH and sends
        // nothing.
        binding?.pinInput?.text?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to views after its view is
        // destroyed.
        binding = null
    }

    companion object {
        private const val PIN_LENGTH = 4
        /**
         * newInstance and onCreateView both use this one key, so the argument is written and read
         * under the same name.
         */
        private val PROFILE_GUID_KEY = ProfilePinViewModelFactory.decryptString("")

        fun newInstance(profileGuid: String): ProfilePinDialogFragment =
            ProfilePinDialogFragment().apply { arguments = Bundle().apply { putString(PROFILE_GUID_KEY, profileGuid) } }
    }
}
