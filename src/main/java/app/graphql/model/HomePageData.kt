/*
 * Root data of an Apollo query, holding a nullable SectionListNode from pinotGamesSdkHomePage and
 * a nullable list of nullable GlobalAsset entries. Value equality and hashing use both properties,
 * and toString prints them between two companion labels set when the class is initialized.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Query

class HomePageData(
    val pinotGamesSdkHomePage: SectionListNode?,
    val globalAssets: List<GlobalAsset?>?,
) : Query.Data {
    override fun toString(): String =
        buildString {
            append(dataPrefix)
            append(pinotGamesSdkHomePage)
            append(assetsSeparator)
            // The list is appended through its own toString, and a null list prints as "null".
            append(globalAssets)
            append(')')
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageData) return false

        if (pinotGamesSdkHomePage != other.pinotGamesSdkHomePage) return false
        if (globalAssets != other.globalAssets) return false

        return true
    }

    override fun hashCode(): Int {
        // With both properties null the hash is 0.
        var result = pinotGamesSdkHomePage?.hashCode() ?: 0
        result = 31 * result + (globalAssets?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            initStrings()
        }

        private lateinit var dataPrefix: String

        private lateinit var assetsSeparator: String

        fun initStrings(reset: Boolean = false) {
            if (reset) initStrings()

            dataPrefix = "".decode()
            assetsSeparator = "".decode()
        }
    }
}
