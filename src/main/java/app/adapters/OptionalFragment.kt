/*
 * Holds an id, a name and four optional parts as fragment data, with value equality, a matching
 * hash and a labelled text form. The labels are filled by the companion before any instance
 * exists.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment

class OptionalFragment(
        val id: String,
        val name: String,
        val description: String?,
        val author: TrackFeature?,
        val image: TreatmentHolder?,
        val stats: PageConnection?
) : Fragment.Data {
    /**
     * Standard 31-multiplier chain in constructor order, with each null optional adding 0; with
     * all four optionals null, the result is 31^4 * (31 * id.hashCode() + name.hashCode()).
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (stats?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionalFragment) return false
        // Compares all six fields, the same ones the hash uses, so equal objects hash alike.
        return id == other.id && name == other.name && description == other.description &&
                author == other.author && image == other.image && stats == other.stats
    }

    /**
     * Null optional values are appended as the text null.
     */
    override fun toString(): String = StringBuilder(labelId).append(id).append(labelName).append(name)
            .append(labelDescription).append(description).append(labelAuthor).append(author)
            .append(labelImage).append(image).append(labelStats).append(stats).append(')').toString()

    @Suppress("unused")
    companion object {
        lateinit var labelId: String
        lateinit var labelName: String
        lateinit var labelDescription: String
        lateinit var labelAuthor: String
        lateinit var labelImage: String
        lateinit var labelStats: String
        lateinit var messageNullId: String
        lateinit var messageNullName: String

        init {
            initConstants(false)
        }

        // The assignments are independent, so their order has no effect; with again true, the same
        // fields are simply assigned twice.
        fun initConstants(again: Boolean) {
            if (again) initConstants(false)
            labelDescription = decodeString("")
            labelAuthor = decodeString("")
            messageNullName = decodeString("")
            labelId = decodeString("")
            labelStats = decodeString("")
            labelName = decodeString("")
            messageNullId = decodeString("")
            labelImage = decodeString("")
        }
    }
}
