/*
 * Holds three required strings (collection, title, description) and nine nullable parts, any of
 * which may be absent.
 */
package app.adapters

data class ArticleDetails(
    val collection: String,
    val title: String,
    val description: String,
    val subheadline: String?,
    val lead: TrackFeature2?,
    val tagline: String?,
    val metrics: SectionTreatments?,
    val member: TokenData?,
    val node: ContentFragmentData?,
    val item: ImageHolder?,
    val connection: ContentHolder?,
    val artist: WrapperData2?,
)
