package app.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/** Told the outcome of a login configuration request: the configuration, or the failure status. */
interface AuthCheckCallback {
    fun onConfigLoaded(data: NgpLoginConfigurationQuery.Data)

    fun onStatus(status: Status)
}
