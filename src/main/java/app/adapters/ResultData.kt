/*
 * Holds a required id and name with an optional description, author, image and stats.
 */
package app.adapters

data class ResultData(
    val id: String,
    val name: String,
    val description: String?,
    val author: TrackFeature?,
    val image: TreatmentHolder?,
    val stats: PageConnection?,
)
