package app.adapters

import com.apollographql.apollo3.api.Fragment

/** The author's item fragment, as AgentBase (WrappedValueAdapter's item adapter) reads and writes it. */
data class AuthorItem(
    val id: String,
    val name: String,
    val payload: Any?,
    val title: String,
    val data: Any?,
    val details: Any?,
    val count: Int?,
) : Fragment.Data
