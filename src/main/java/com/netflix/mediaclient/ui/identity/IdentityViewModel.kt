package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.autohandle.FetchStatus
import app.autohandle.SaveStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.ValidateInputRejected
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/** The handle screen's state: the current profile and its handle rules, the handle check, suggestions and saving. */
class IdentityViewModel(private val repository: IdentityRepository) : ViewModel() {

    sealed class Event {
        data class HandleAvailabilityResult(val status: CheckHandleAvailabilityRequest.Result?) : Event()
        data class SetHandleResult(val status: SetHandleRequest.Result?) : Event()
    }

    /** Why the field's text cannot be the handle. */
    enum class HandleCheckError { NOT_AVAILABLE, TOO_SHORT_COUNT, MAX_COUNT_EXCEEDED, INVALID_CHAR, HIDE_ERROR }

    /** The suggest button: usable, shown but waiting for a suggestion, or not shown. */
    enum class SuggestHandleState { ENABLED, DISABLED, HIDDEN }

    val uiEvents = SingleLiveEvent<Event>()
    private val mutableProfile = MutableLiveData<UserProfile?>()
    val profile: LiveData<UserProfile?> = mutableProfile
    private val mutableSuggestedHandle = MutableLiveData<String>()
    val suggestedHandle: LiveData<String> = mutableSuggestedHandle
    private val mutableShowTooltip = MutableLiveData<Boolean?>()
    val showSuggestHandleTooltip: LiveData<Boolean?> = mutableShowTooltip
    private val mutableSuggestState = MutableLiveData(SuggestHandleState.HIDDEN)
    val suggestHandleState: LiveData<SuggestHandleState?> = mutableSuggestState

    // The rules come with the profile (its handle configuration, from the account); without them the field
    // checks no length or character and the backend's check decides (maxLength stays below Int.MAX_VALUE,
    // since the screen compares with maxLength + 1).
    private var rules: HandleConfiguration? = null
    val minLength: Int get() = rules?.minLength ?: 1
    val maxLength: Int get() = rules?.maxLength ?: (Int.MAX_VALUE - 1)
    val regex: Regex get() = rules?.let { Regex(it.pattern) } ?: Regex(".*")

    private var editTextFieldValue: String? = null
    private var checkJob: Job? = null
    private var suggestJob: Job? = null
    private var validateInput: ValidateInput? = null

    fun fetchProfilesList() = repository.getProfilesList { _, _, current ->
        rules = current?.handleConfiguration
        mutableProfile.postValue(current)
    }

    fun updateEditTextFieldForStateRestore(text: String) {
        editTextFieldValue = text
    }

    fun checkHandleAvailability(handle: String) {
        checkJob?.cancel()
        cancelValidateInputCLSession()
        checkJob = viewModelScope.launch {
            startValidateInputCLSession()
            val result = repository.checkHandleAvailability(handle)
            ensureActive() // a newer text replaced this check
            endValidateInputCLSession(result)
            uiEvents.value = Event.HandleAvailabilityResult(result)
        }
    }

    fun cancelHandleAvailabilityCheck() {
        checkJob?.cancel()
        cancelValidateInputCLSession()
    }

    /** A check that was replaced or cancelled ends its session as cancelled. */
    private fun cancelValidateInputCLSession() {
        val session = validateInput ?: return
        validateInput = null
        Logger.endSession(session, SessionCanceled(session))
    }

    /** A suggestion from the backend; the first one the screen asks for itself may be one fetched ahead. */
    fun suggestHandle(userInitiated: Boolean, isCreation: Boolean) {
        suggestJob?.cancel()
        mutableSuggestState.value = SuggestHandleState.DISABLED
        suggestJob = viewModelScope.launch {
            val result = if (!userInitiated && isCreation) repository.usePrefetchedSuggestedHandle() else repository.fetchSuggestedHandle()
            ensureActive()
            enableSuggestHandle()
            val handle = result.handle
            if (result.status == FetchStatus.SUCCESS && !handle.isNullOrEmpty()) mutableSuggestedHandle.value = handle
        }
    }

    /** Typing replaces a suggestion still on its way. */
    fun cancelSuggestHandleJob() {
        if (suggestJob?.isActive == true) {
            suggestJob?.cancel()
            enableSuggestHandle()
        }
    }

    fun enableSuggestHandle() {
        mutableSuggestState.value = SuggestHandleState.ENABLED
        if (mutableShowTooltip.value == null) mutableShowTooltip.value = repository.shouldShowSuggestHandleTooltip()
    }

    fun suggestHandleTooltipShown() {
        repository.suggestHandleTooltipShown()
        mutableShowTooltip.value = false
    }

    fun setHandle(handle: String, isCreation: Boolean) {
        viewModelScope.launch {
            uiEvents.value = Event.SetHandleResult(repository.setHandle(handle))
        }
    }

    /** The field's check as a validate-input session of the screen (create or edit). */
    fun startValidateInputCLSession() {
        val screen = if (profile.value?.fullHandle.isNullOrEmpty()) AppView.createPublicHandle else AppView.editPublicHandle
        validateInput = ValidateInput(screen, null, null, null, null).also { Logger.startSession(it) }
    }

    fun endValidateInputCLSession(result: CheckHandleAvailabilityRequest.Result) {
        val session = validateInput ?: return
        validateInput = null
        if (result.status == SaveStatus.SUCCESS) Logger.endSession(session.id)
        else Logger.endSession(session, ValidateInputRejected(session, result.alertFields?.message ?: result.status.name))
    }

    /** An alert holding only an error code (AlertFields keeps the error code in `message`), for the log. */
    fun createAlertFieldsWithErrorCodeForCL(errorCode: String) = AlertFields(null, null, errorCode, null, null)
}
