package app.graphql.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

data class AlertType(
    val typename: String,
    val fields: AlertFields,
)
