package app.graphql.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

data class AlertWrapper2(
    val typename: String,
    val alert: AlertFields,
)
