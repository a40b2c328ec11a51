/*
 * Joins a required name with a required NamedLinkData link; neither is nullable.
 */
package app.graphql.model

import app.adapters.NamedLinkData

data class NamedValueRecord(
    val name: String,
    val link: NamedLinkData,
)
