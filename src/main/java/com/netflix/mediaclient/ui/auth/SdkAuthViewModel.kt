package com.netflix.mediaclient.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.graphql.model.PhoneCode as CountryData
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import app.status.StatusConstants
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * The sign-in screen's state: the countries of the login configuration (for the phone country
 * picker), the phone code picked from them and the outcome of a login.
 */
class SdkAuthViewModel : ViewModel() {
    private val mutableCountries = MutableLiveData<List<CountryData>?>()
    val countries: LiveData<List<CountryData>?> = mutableCountries

    private val mutableSelectedPhoneCode = MutableLiveData<PhoneCode>()
    val selectedPhoneCode: LiveData<PhoneCode> = mutableSelectedPhoneCode

    /** The outcome of each login. */
    val loginStatus = SingleLiveEvent<Status>()

    /** Asks the sign-in agent for the login configuration; its countries come out in [countries]. */
    fun fetchLoginConfig() {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(agent: Agent) {
                (agent as GameUserManager).fetchLoginConfig(object : GameUserManager.Callback() {
                    override fun onLoginConfigResponse(status: Status, response: NgpLoginConfigurationQuery.Data?) {
                        response?.countries?.let { mutableCountries.postValue(it) }
                    }
                })
            }

            override fun onFailed() {}
        })
    }

    /** Logs in with [userId] (an email, or a phone number with its country's code) and [password]. */
    fun login(userId: String, password: String) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManagerImpl::class.java, object : AgentReadyListener {
            override fun onReady(agent: Agent) {
                (agent as GameUserManager).login(LoginParams(userId, password, null, null, true, 0, null, null, 0), object : GameUserManager.Callback() {
                    override fun onLoginComplete(status: Status, userId: String?, name: String?) = loginStatus.postValue(status)
                })
            }

            override fun onFailed() = loginStatus.postValue(StatusConstants.FAILURE)
        })
    }

    fun handleCountryCodeSelected(phoneCode: PhoneCode) {
        mutableSelectedPhoneCode.postValue(phoneCode)
    }
}
