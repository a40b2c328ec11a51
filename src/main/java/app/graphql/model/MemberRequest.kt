package app.graphql.model

import app.alrenex.ZenvaDexChecksHolder

data class MemberRequest(
    val accountId: String,
    val sessionId: String?,
    val keys: String,
    val ZenvaDexChecksHolder: Any?,
)
