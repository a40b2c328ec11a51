/*
 * Query data holding one optional conditional record.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

data class ContainerData(
    val record: ConditionalRecord?,
) : Query.Data
