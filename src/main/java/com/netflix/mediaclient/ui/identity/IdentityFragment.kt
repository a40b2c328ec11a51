/*
 * Runs the screen where a player creates or edits a public game handle: it validates the typed
 * handle locally, asks the activity-scoped IdentityViewModel to check availability or save it, and
 * shows the outcome in the input field, helper text and dialogs. The view model drives the screen
 * through LiveData: the profile picks the create or manage mode and fills the field, the events
 * carry availability and save results, and other streams supply suggested handles, the suggest
 * button state and a tooltip request. Each text change cancels pending checks and runs local rules
 * before any remote check. A save that succeeds finishes the host activity with RESULT_OK.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.IdentityViewModel.HandleCheckError
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.showTooltip
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.mediaclient.util.NetworkUtil
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import app.autohandle.SaveStatus
import kotlin.NoWhenBranchMatchedException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.stats.events.ErrorEventLogger
import app.stats.events.ErrorReporterSink
import rendering.RenderCompletionNotifier
import app.status.StatusConstants

class IdentityFragment : NetflixFragment() {

    /**
     * Built by hand in onCreateView, so every member that reads it must run after onCreateView.
     */
    private lateinit var binding: IdentityFragmentBinding
    private lateinit var viewModel: IdentityViewModel
    private lateinit var overlayManager: ComposeViewOverlayManager
    private var userProfile: UserProfile? = null
    /**
     * Sink that errorReporter writes to; every logError call in this fragment goes through this
     * pair.
     */
    private val analytics = ErrorReporterSink()
    private val errorReporter = ErrorEventLogger(analytics)
    /**
     * Wait before the loading view is shown for an availability check. Fast answers cancel
     * handleCheckJob first, so no spinner flickers.
     */
    private val delayDuration = 1.toDuration(DurationUnit.SECONDS)

    /**
     * Delayed job that reveals the loading view. It is cancelled on every new keystroke and when
     * an availability result arrives.
     */
    private var handleCheckJob: Job? = null

    /**
     * True only when the fragment starts without saved state. onProfileChanged then writes the
     * profile's handle into the field, and a restored fragment keeps its restored text.
     */
    private var isInitialLoad = true
    /**
     * True when the profile had no handle at first load, which means create mode. It is passed to
     * suggestHandle and setHandle and picks the AppView logged by Learn More.
     */
    private var suggestingHandle = false
    /**
     * Read by onNetworkChange to decide whether to rerun validation; handleTextChanged clears it
     * on every pass.
     */
    private var validationPending = false

    companion object {
        const val TAG = ""
        fun newInstance(): IdentityFragment = IdentityFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val viewGroup = inflater.inflate(R.layout.identity_fragment, container, false)

        // Looks up a view that must exist and throws NullPointerException with the resource name
        // if the layout lacks it. The button container and loading_view are looked up directly
        // instead, so they may be null, which is why loadingView is accessed with ?. below.
        fun <T : View> requiredView(id: Int): T {
            return ViewBindings.findChildViewById<T>(viewGroup, id)
                ?: throw NullPointerException(IdentityActivity.zW("") + viewGroup.resources.getResourceName(id))
        }
        val handleCreationButton       = requiredView<NetflixTextButton>(R.id.handle_creation_button)
        val handleCreationButtonContainer = ViewBindings.findChildViewById<FrameLayout>(viewGroup, R.id.handle_creation_button_container)
        val handleDesc                 = requiredView<NetflixTextView>(R.id.handle_desc)
        val handleEntryContainer       = requiredView<LinearLayout>(R.id.handle_entry_container)
        val handleHelperText           = requiredView<NetflixTextView>(R.id.handle_helper_text)
        val handleHelperTextContainer  = requiredView<LinearLayout>(R.id.handle_helper_text_container)
        val handleImage                = requiredView<NetflixImageView>(R.id.handle_image)
        val handleInputField           = requiredView<TextInputEditText>(R.id.handle_input_field)
        val handleTextCounter          = requiredView<NetflixTextView>(R.id.handle_text_counter)
        val handleTextInputLayout      = requiredView<TextInputLayout>(R.id.handle_text_input_layout)
        val handleTitle                = requiredView<NetflixTextView>(R.id.handle_title)
        val handleToolbar              = requiredView<Toolbar>(R.id.handle_toolbar)
        val learnMoreButton            = requiredView<NetflixTextButton>(R.id.learn_more_button)
        val loadingIndicator           = requiredView<ProgressBar>(R.id.loading_indicator)
        val loadingView                = ViewBindings.findChildViewById<ProgressBar>(viewGroup, R.id.loading_view)
        val rootView                   = viewGroup as NestedScrollView
        val suggestHandleButton        = requiredView<AppCompatImageButton>(R.id.suggest_handle_button)
        binding = IdentityFragmentBinding(
            rootView,
            handleCreationButton,
            handleDesc,
            handleEntryContainer,
            handleHelperText,
            handleInputField,
            handleTextCounter,
            handleTextInputLayout,
            handleTitle,
            handleToolbar,
            learnMoreButton,
            loadingIndicator,
            loadingView,
            suggestHandleButton,
        )

        val hostActivity = requireActivity()
        // Scoped to the host activity, not the fragment, so the view model and its LiveData
        // outlive this fragment's view and are shared with anything else in that activity using
        // the same class.
        viewModel = ViewModelProvider(hostActivity, IdentityViewModelFactory()).get(IdentityViewModel::class.java)
        overlayManager = ComposeViewOverlayManager(hostActivity)

        // Decides whether the first profile emission may overwrite the input text; see
        // onProfileChanged.
        isInitialLoad = (savedInstanceState == null)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        viewModel.uiEvents.observe(viewLifecycleOwner, ::onViewModelEvent)
        viewModel.profile.observe(viewLifecycleOwner, ::onProfileChanged)
        viewModel.fetchProfilesList()
        viewModel.suggestedHandle.observe(viewLifecycleOwner, ::onSuggestedHandleChanged)
        viewModel.showSuggestHandleTooltip.observe(viewLifecycleOwner, ::onSuggestTooltipRequested)

        binding.handleToolbar.setNavigationOnClickListener(::onBackClicked)
        binding.handleCreationButton.setOnClickListener(::onCreateHandleClicked)
        // The layout's counter limit follows the same maxLength that handleTextChanged and the
        // too-long error message use.
        binding.handleTextInputLayout.counterMaxLength = viewModel.maxLength

        val suggestButton = binding.suggestHandleButton
        viewModel.suggestHandleState.observe(viewLifecycleOwner) { state ->
            updateSuggestButton(suggestButton, state)
        }
        suggestButton.setOnClickListener(::onSuggestHandleClicked)

        return binding.root
    }
    /**
     * Reports render completion once the view exists, and only if the fragment is still attached
     * to a context.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            RenderCompletionNotifier.notifyRenderEnded(it, RenderCompletionReason.COMPLETED)
        }
    }

    /**
     * Hands the current text to the view model before the state is saved, so the text can be
     * restored along with the view model after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        val enteredText = binding.handleInputField.text.toString()
        viewModel.updateEditTextFieldForStateRestore(enteredText)

        super.onSaveInstanceState(outState)
    }

    /**
     * Sends only the final text to handleTextChanged, which means every edit, including setText
     * calls from code, triggers validation once the watcher is attached.
     */
    private val handleTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            handleTextChanged(text)
        }
    }

    /**
     * Replaces the Learn More click listener each time the profile changes, so the dialog always
     * gets the latest avatar URL and name.
     */
    private fun setLearnMoreListener(profileImageUrl: String?, profileName: String?) {
        binding.learnMoreButton.setOnClickListener {
            // Logs the click against the create view or the edit view, depending on
            // suggestingHandle at click time.
            Logger.INSTANCE.logEvent(
                Selected(
                    AppView.learnMoreButton,
                    if (suggestingHandle) AppView.createPublicHandle else AppView.editPublicHandle,
                    CommandValue.LearnMoreCommand,
                    null,
                ),
            )
            activity?.let { host ->
                InterstitialDialogFragment
                    .newInstance(profileImageUrl, profileName)
                    .show(host.supportFragmentManager, IdentityActivity.zW(""))
            }
        }
    }
    /**
     * Maps the view model's state to the button: ENABLED shows it and makes it clickable, DISABLED
     * shows it greyed out, and null or any other value hides it with GONE.
     */
    private fun updateSuggestButton(
        suggestHandleButton: AppCompatImageButton,
        suggestHandleState: IdentityViewModel.SuggestHandleState?,
    ) {
        when (suggestHandleState) {
            IdentityViewModel.SuggestHandleState.ENABLED   -> { suggestHandleButton.isEnabled = true  ; suggestHandleButton.visibility = View.VISIBLE }
            IdentityViewModel.SuggestHandleState.DISABLED  -> { suggestHandleButton.isEnabled = false ; suggestHandleButton.visibility = View.VISIBLE }
            else                                                                           ->  { suggestHandleButton.isEnabled = false ; suggestHandleButton.visibility = View.GONE }
        }
    }

    /**
     * Central validation pass for each edit. It updates the counter, cancels any suggestion,
     * remote check or delayed spinner still in flight, then applies the first matching rule:
     * empty, too short, too long, a regex failure, or the remote check. For example, with a
     * minLength of 3 and a maxLength of 16, "ab" gives TOO_SHORT_COUNT, a 17-character text gives
     * MAX_COUNT_EXCEEDED, and a 5-character text that matches the regex goes to the else branch.
     */
    private fun handleTextChanged(text: String) {

        binding.handleTextCounter.text = getString(R.string.handle_character_counter, text.length.toString())
        viewModel.cancelSuggestHandleJob()
        viewModel.cancelHandleAvailabilityCheck()
        handleCheckJob?.cancel()

        when {
            // An empty field shows no error, only the neutral state with the save button disabled.
            text.isEmpty() -> {

                viewModel.cancelHandleAvailabilityCheck()
                showUnavailableState()
            }
            // Local failures still open and close a validate-input session with a synthetic
            // INVALID result built from code -200, so logging sees them like a server answer.
            text.length in 1..<viewModel.minLength -> {

                viewModel.startValidateInputCLSession()
                val tooShortResult = CheckHandleAvailabilityRequest.Result(
                    SaveStatus.INVALID,
                    viewModel.createAlertFieldsWithErrorCodeForCL((-200).toString()),
                )
                showAvailabilityError(tooShortResult, HandleCheckError.TOO_SHORT_COUNT)

                viewModel.endValidateInputCLSession(tooShortResult)
                this.validationPending = false
            }
            // Upper bound Int.MAX_VALUE makes this cover every length above maxLength.
            text.length in (viewModel.maxLength + 1)..Int.MAX_VALUE -> {

                val tooLongResult = CheckHandleAvailabilityRequest.Result(
                    SaveStatus.INVALID,
                    viewModel.createAlertFieldsWithErrorCodeForCL((-200).toString()),
                )
                viewModel.startValidateInputCLSession()

                showAvailabilityError(tooLongResult, HandleCheckError.MAX_COUNT_EXCEEDED)

                viewModel.endValidateInputCLSession(tooLongResult)
            }
            // Only reached when the length is inside the allowed range, so the character rule is
            // checked after the length rules.
            !viewModel.regex.matches(text) -> {

                val invalidCharResult = CheckHandleAvailabilityRequest.Result(
                    SaveStatus.INVALID,
                    viewModel.createAlertFieldsWithErrorCodeForCL((-200).toString()),
                )
                viewModel.startValidateInputCLSession()

                showAvailabilityError(invalidCharResult, HandleCheckError.INVALID_CHAR)

                viewModel.endValidateInputCLSession(invalidCharResult)
            }
            else -> {

                // Typing back the profile's current handle, with case ignored, counts as available
                // without a network call.
                val profileFullHandle = userProfile?.getFullHandle()

                if (profileFullHandle != null && userProfile != null && profileFullHandle.equals(text, ignoreCase = true)) {

                    showAvailableState()
                } else {

                    handleCheckJob?.cancel()
                    // The neutral state disables the save button while the remote check is
                    // pending, so a handle that has not been checked cannot be saved.
                    showUnavailableState()

                    // Shows the loading view if the check has not answered after the delay
                    handleCheckJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(delayDuration)
                        binding.loadingView?.visibility = View.VISIBLE
                    }
                    // The answer arrives later as Event.HandleAvailabilityResult in
                    // onViewModelEvent, which cancels handleCheckJob and sets the final state.
                    viewModel.checkHandleAvailability(text)
                }
            }
        }
        this.validationPending = false
    }

    /**
     * Restores the save button and hides the spinner before anything else, undoing what
     * onCreateHandleClicked did, so a null result or any failure leaves the button usable again.
     */
    private fun onSetHandleResult(result: SetHandleRequest.Result?) {
        binding.handleCreationButton.isEnabled = true
        binding.loadingIndicator.visibility    = View.GONE
        binding.handleCreationButton.textScaleX = 1.0f

        if (result == null) return

        // Statuses are matched by their ordinal
        when (result.status.ordinal) {
            // Success: the host activity finishes with RESULT_OK and an empty Intent, and no UI is
            // updated.
            0 -> {
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
                return
            }
            2 -> {
                showErrorDialog(
                    title = getString(R.string.error_no_network_title),
                    message = getString(R.string.error_no_network_message)
                )
                // Both fixed-message branches log a network ErrorType with a status constant, then
                // stay on the screen so the user can try again.
                errorReporter.logError(ErrorType.network, IdentityActivity.zW(""), StatusConstants.NO_NETWORK, true)
            }

            6,
            7 -> {
                showErrorDialog(
                    title = getString(R.string.error_login_failure_unknown_title),
                    message = getString(R.string.error_login_failure_unknown_message),
                )
                errorReporter.logError(ErrorType.network, IdentityActivity.zW(""), StatusConstants.GENERIC_FAILURE, true)
            }
            else -> {
                // Any other status uses the server's alert fields for the dialog. The logged code
                // is alertFields.message, or "-1" when it is missing.
                showAlertDialog(result.alertFields)
                val errorMessage = IdentityActivity.zW("")
                val errorCode = result.alertFields?.message ?: (-1).toString()
                Logger.INSTANCE.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.network,
                        ErrorDetails(errorCode, errorCode, true, null, arrayOf(errorMessage)),
                        NetflixPlatformProvider.gamePlaySessionId,
                    ),
                )
            }
        }
    }

    /**
     * Receives one-shot results from the view model: availability results update the field state,
     * and save results go to onSetHandleResult.
     */
    private fun onViewModelEvent(event: IdentityViewModel.Event) {
        when (event) {
            is IdentityViewModel.Event.HandleAvailabilityResult -> {
                // Cancelled before the status is read, so the delayed loading view never appears
                // after an answer, even when the status is null.
                handleCheckJob?.cancel()
                event.status?.let { output ->
                    // Statuses are matched by their ordinal
                    when (output.status.ordinal) {
                        // Ordinal 0 enables save; 1, 3 and 4 show a not-available error; 2, 6 and
                        // 7 use HIDE_ERROR, which shows no message and leaves save enabled; 5 is
                        // an invalid-character error. Any other ordinal throws.
                        0 -> showAvailableState()
                        1,
                        3,
                        4 -> showAvailabilityError(output, HandleCheckError.NOT_AVAILABLE)
                        2,
                        6,
                        7 -> showAvailabilityError(output, HandleCheckError.HIDE_ERROR)
                        5 -> showAvailabilityError(output, HandleCheckError.INVALID_CHAR)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            is IdentityViewModel.Event.SetHandleResult          -> onSetHandleResult(event.status)
        }
    }

    /**
     * Sets the mode from whether the profile has a handle: create mode uses the creation title,
     * button and description, and manage mode uses the save button and management texts. Text,
     * padding and suggestion setup happen only on the initial load; titles, listeners and
     * description are refreshed on every emission, including a null profile.
     */
    private fun onProfileChanged(profile: UserProfile?) {

        userProfile = profile
        profile?.let { p ->
            if (isInitialLoad) {
                // Runs before the text watcher is attached below on the first emission, so filling
                // in the existing handle does not start a validation pass.
                binding.handleInputField.setText(p.getFullHandle())
                val empty = p.getFullHandle().isNullOrEmpty()
                updateInputPadding(empty, false)

                if (!p.getFullHandle().isNullOrEmpty()) {
                    suggestingHandle = false
                    // A profile that already has a handle is in edit mode, so no suggestion is
                    // fetched and the suggest button is only enabled. Without a handle, a
                    // suggestion is requested at once with false as the first argument, while a
                    // button tap passes true.
                    viewModel.enableSuggestHandle()
                } else {
                    suggestingHandle = true
                    viewModel.suggestHandle(false, suggestingHandle)
                }
            }
            val buttonTextId = if (p.getFullHandle().isNullOrEmpty())
                R.string.handle_creation_button_text
            else
                R.string.manage_handle_save_button
            binding.handleCreationButton.text = getText(buttonTextId)

            val titleTextId = if (p.getFullHandle().isNullOrEmpty())
                R.string.create_game_handle_title
            else
                R.string.manage_game_handle_title
            val titleText = getText(titleTextId)
            binding.handleTitle.contentDescription = titleText
            binding.handleTitle.text               = titleText
        }

        val descId = if (userProfile?.getFullHandle().isNullOrEmpty())
            R.string.handle_creation_description_text
        else
            R.string.handle_management_description_text
        val profileNameStr = userProfile?.getProfileName() ?: ""
        // The description string takes the profile name, or an empty string when there is no
        // profile, and is parsed as legacy HTML, so markup in the resource is rendered.
        val descriptionText = Html.fromHtml(getString(descId, profileNameStr), Html.FROM_HTML_MODE_LEGACY)
        binding.handleDesc.text = descriptionText

        // Called on every profile emission; from this point on, programmatic setText calls such as
        // suggestions also go through handleTextChanged.
        binding.handleInputField.addTextChangedListener(handleTextWatcher)
        bindFocusListener()
        setLearnMoreListener(userProfile?.getAvatarUrl(), userProfile?.getProfileName())
    }

    /**
     * Empty suggestions are ignored so that a cleared suggestion never wipes what the user typed.
     * A non-empty one replaces the text and, through the watcher, starts validation and an
     * availability check.
     */
    private fun onSuggestedHandleChanged(text: String) {
        if (text.isNotEmpty()) {
            binding.handleInputField.setText(text)
            updateInputPadding(text.isEmpty(), binding.handleInputField.hasFocus())
        }
    }
    /**
     * Shows the tooltip only for an explicit true. If the anchor has not been laid out yet, a
     * one-time global layout listener waits for it, removing itself before showing so the tooltip
     * appears once. Exceptions are logged through errorReporter instead of being thrown.
     */
    private fun onSuggestTooltipRequested(shouldShow: Boolean?) {
        if (shouldShow == true) {
            try {
                binding.suggestHandleButton?.let { anchor ->
                    if (anchor.isLaidOut) {
                        showTooltip(anchor)
                    } else {
                        anchor.viewTreeObserver.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    showTooltip(anchor)
                                }
                            },
                        )
                    }
                }
            } catch (e: Exception) {
                errorReporter.logError(
                    ErrorType.identity,
                    IdentityActivity.zW("") + e.message,
                    StatusConstants.UNKNOWN_ERROR,
                    false,
                )
            }
        }
    }

    /**
     * Builds the dialog from server alert fields, with string resources for any missing title,
     * body or button label. When alertFields.message holds -200, -201 or -202, the matching
     * StatusCode is appended after a line break; for example, "-201" adds the error_code string
     * filled with HANDLE_ERROR_201. The message must parse as an Int, because toInt throws
     * otherwise. Nothing is shown if the activity is not the expected type.
     */
    private fun showAlertDialog(alertFields: AlertFields?) {
        (activity as? NetflixActivity)?.apply {
            val title = alertFields?.header?.localizedStringFields?.value
                ?: getString(R.string.handle_error_dialog_title)

            val body = (alertFields?.body?.localizedStringFields?.value
                ?: getString(R.string.handle_error_dialog_message_generic))
                .let { msg ->
                    alertFields?.message?.let { codeStr ->
                        val statusCode = when (codeStr.toInt()) {
                            -200 -> StatusCode.HANDLE_ERROR_200
                            -201 -> StatusCode.HANDLE_ERROR_201
                            -202 -> StatusCode.HANDLE_ERROR_202
                            else -> null

                        }
                        if (statusCode != null) {
                            msg + HtmlFormatter.LINE_BREAK + getString(R.string.error_code, statusCode.toString())
                        } else {
                            msg
                        }
                    } ?: msg
                }

            val dismissText = alertFields?.primary?.label?.localizedStringFields?.value
                ?: getString(R.string.label_ok)

            displayServiceAgentDialog(
                title,
                body,
                dismissText,
                { onAlertDialogDismiss() },
                true,
            )
        }
    }

    private fun onAlertDialogDismiss() {}
    private fun onErrorDialogDismiss() {}
    /**
     * Unlike showAlertDialog, this casts the activity directly, so it must only be called while
     * attached to that activity type.
     */
    private fun showErrorDialog(title: String?, message: String) {
        (activity as NetflixActivity).displayServiceAgentDialog(
            title ?: getString(R.string.handle_error_dialog_title),
            message,
            ::onErrorDialogDismiss,
            true,
        )
    }

    /**
     * Neutral state: the helper text is cleared with the primary color, the background is the
     * default one, the spinner is hidden and save is disabled.
     */
    private fun showUnavailableState() {
        showMessage("", false)
        binding.handleHelperText.setTextColor(resources.getColor(R.color.primary_text_color, null))
        binding.handleEntryContainer.setBackgroundResource(R.drawable.handle_input_text_background)
        binding.loadingView?.visibility = View.GONE
        binding.handleCreationButton.setEnabled(false)
    }

    /**
     * Only this state and HIDE_ERROR enable the save button after a validation pass.
     */
    private fun showAvailableState() {
        showMessage(getString(R.string.handle_available_text), false)
        binding.handleEntryContainer.setBackgroundResource(R.drawable.handle_input_available_background)
        binding.handleHelperText.setTextColor(resources.getColor(R.color.handle_input_text_border_available, null))
        binding.loadingView?.visibility = View.GONE
        binding.handleCreationButton.setEnabled(true)
    }

    /**
     * Server text in alertFields.body wins; otherwise the message is chosen by error type, and the
     * length messages include the limit taken from the view model. HIDE_ERROR gives an empty
     * message, keeps the current background and color, and leaves save enabled.
     */
    private fun showAvailabilityError(
        result: CheckHandleAvailabilityRequest.Result,
        error: HandleCheckError,
    ) {

        val alertFields = result.alertFields

        val message = alertFields?.body?.localizedStringFields?.value
            ?: when (error) {
                HandleCheckError.INVALID_CHAR         -> getString(R.string.handle_error_invalid_character)
                HandleCheckError.MAX_COUNT_EXCEEDED   ->
                    getString(
                        R.string.handle_error_dialog_message_long,
                        viewModel.maxLength,
                    )
                HandleCheckError.TOO_SHORT_COUNT      ->
                    getString(
                        R.string.handle_error_dialog_message_short,
                        viewModel.minLength,
                    )
                HandleCheckError.HIDE_ERROR           -> ""
                else -> getString(R.string.handle_error_not_available)
            }

        showMessage(message, true)

        if (error != HandleCheckError.HIDE_ERROR) {
            binding.handleEntryContainer
                .setBackgroundResource(R.drawable.handle_input_error_background)
            binding.handleHelperText
                .setTextColor(resources.getColor(R.color.handle_input_text_border_error, null))
            binding.handleCreationButton.isEnabled = false
        } else {
            binding.handleCreationButton.isEnabled = true
        }

        binding.loadingView?.visibility = View.GONE
    }

    /**
     * Keeps helperText and error mutually exclusive on the TextInputLayout, so only one line shows
     * under the field; the same text is also mirrored into handleHelperText.
     */
    private fun showMessage(text: String, isError: Boolean) {
        binding.handleHelperText.text = text

        if (isError) {
            binding.handleTextInputLayout.helperText = null
            binding.handleTextInputLayout.error = text
        } else {
            binding.handleTextInputLayout.helperText = text
            binding.handleTextInputLayout.error = null
        }
    }

    /**
     * Moves the field's vertical padding depending on state. Empty and unfocused gives 2dp top and
     * 8dp bottom; otherwise it is 8dp top and 2dp bottom, with 16dp left and right in both cases.
     * Values use the system display metrics, so at a density of 2.0, 16dp becomes 32px.
     */
    private fun updateInputPadding(isTextEmpty: Boolean, hasFocus: Boolean) {
        val displayMetrics = Resources.getSystem().displayMetrics
        val left: Int
        val top: Int
        val right: Int
        val bottom: Int

        if (isTextEmpty && !hasFocus) {
            left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, displayMetrics).toInt()
            top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics).toInt()
            right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, displayMetrics).toInt()
            bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics).toInt()
        } else {
            left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, displayMetrics).toInt()
            top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics).toInt()
            right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, displayMetrics).toInt()
            bottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, displayMetrics).toInt()
        }

        binding.handleTextInputLayout.setPadding(left, top, right, bottom)
    }

    /**
     * Anchors a top-positioned tooltip to the suggest button through the overlay manager, and its
     * content is a single Compose Text. When it is dismissed, onTooltipDismissed runs.
     */
    private fun showTooltip(suggestHandleButton: View) {
        overlayManager.showTooltip(
            suggestHandleButton,
            null,
            HawkinsTooltip.Style(
                theme      = Theme.b,
                maxWidth   = Dp(4f),
                position   = HawkinsTooltip.Position.Top,
                width      = Dp(0f),
                height     = Dp(0f),
                offsetX    = Dp(0f),
                offsetY    = Dp(0f),
            ),
            null,
            false,
            ::onTooltipDismissed,
        ) {
            Text(text = stringResource(R.string.suggest_handle_tooltip))
        }
    }

    /**
     * Tells the view model the tooltip was shown, whether or not it dismissed itself.
     */
    private fun onTooltipDismissed(isAutoDismissed: Boolean) {
        viewModel.suggestHandleTooltipShown()
    }

    private fun onBackClicked(toolbar: View) {
        activity?.onBackPressed()
    }

    /**
     * With a network, it starts the save and shows the spinner over the button, hiding the label
     * by scaling its text to 0; onSetHandleResult resets it to 1.0. Without a network, it sends a
     * local NO_NETWORK result through the same status handling, so no request is made.
     */
    private fun onCreateHandleClicked(createButton: View) {
        val isNetworkAvailable = NetworkUtil.isNetworkAvailable(activity)
        if (isNetworkAvailable) {
            viewModel.setHandle(binding.handleInputField.text.toString(), suggestingHandle)
            createButton.isEnabled = false
            binding.loadingIndicator.visibility = View.VISIBLE
            (createButton as TextView).textScaleX = 0.0f
        } else {
            onSetHandleResult(SetHandleRequest.Result(SaveStatus.NO_NETWORK, null, null))
        }
    }

    /**
     * Passes true as the first argument, unlike the automatic request made for a profile without a
     * handle.
     */
    private fun onSuggestHandleClicked(suggestHandleButton: View) {
        viewModel.suggestHandle(true, suggestingHandle)
    }

    /**
     * Reads emptiness from the field itself, treating a null text as not empty.
     */
    private fun onHandleFocusChanged(view: View, hasFocus: Boolean) {
        val isEmpty = binding.handleInputField.text?.isEmpty() == true
        updateInputPadding(isEmpty, hasFocus)
    }

    private fun bindFocusListener() {
        binding.handleInputField.setOnFocusChangeListener { view, hasFocus ->
            onHandleFocusChanged(view, hasFocus)
        }
    }

    /**
     * Entry point for the host to call when connectivity changes: it reruns validation on the
     * current text only while validationPending is set.
     */
    fun onNetworkChange() {
        if (validationPending) {
            val enteredText = binding.handleInputField.text.toString()
            handleTextChanged(enteredText)
        }
    }
}
