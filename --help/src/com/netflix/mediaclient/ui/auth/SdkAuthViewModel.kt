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
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * The sign-in screen's state: the countries of the login configuration (for the phone country
 * picker) and the phone code picked from them.
 */
class SdkAuthViewModel : ViewModel() {
    private val mutableCountries = MutableLiveData<List<CountryData>?>()
    val countries: LiveData<List<CountryData>?> = mutableCountries

    private val mutableSelectedPhoneCode = MutableLiveData<PhoneCode>()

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

    fun handleCountryCodeSelected(phoneCode: PhoneCode) {
        mutableSelectedPhoneCode.postValue(phoneCode)
    }
}
