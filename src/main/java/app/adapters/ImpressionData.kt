/*
 * Apollo fragment data holding a label, a nested token and a list of assets, all nullable, with a
 * readable toString.
 */
package app.adapters

import com.apollographql.apollo3.api.Fragment
import app.graphql.support.ListJoiner.appendAndClose as appendListAndClose

data class ImpressionData(
    val label: String?,
    val token: ImpressionToken?,
    val items: List<Asset?>?
) : Fragment.Data {
    /**
     * The label and token go through StringBuilder, so nulls print as null; the items list, which
     * may be null, is passed with ')' to the ListJoiner appendAndClose, imported under the alias
     * appendListAndClose.
     */
    override fun toString(): String = appendListAndClose(
        StringBuilder(prefix).append(label).append(tokenSeparator).append(token).append(itemsSeparator),
        items,
        ')'
    )

    companion object {
        private lateinit var prefix: String

        private lateinit var tokenSeparator: String

        private lateinit var itemsSeparator: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            prefix = decodeString("")
            tokenSeparator = decodeString("")
            itemsSeparator = decodeString("")
        }
    }
}
