package app.graphql.model

import app.schema.types.ScalarValue3

data class NestedPayload(
    val id: ScalarValue3?,
    val meta: SunsetInfo?,
)
