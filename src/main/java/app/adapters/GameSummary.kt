/*
 * Holds a required id, count, title, entity and data; subtitle and items are optional.
 */
package app.adapters

data class GameSummary(
    val id: String,
    val count: Int,
    val title: String,
    val subtitle: String?,
    val items: List<DisplayName?>?,
    val entity: ProfileData,
    val data: WrapperData,
)
