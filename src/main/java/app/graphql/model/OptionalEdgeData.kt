/*
 * Wraps one nullable CarouselSectionData under the property name section.
 */
package app.graphql.model

data class OptionalEdgeData(
    val section: CarouselSectionData?,
)
