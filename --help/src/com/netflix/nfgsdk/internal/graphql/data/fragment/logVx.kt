package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

class logVx(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is logVx) return false
        if (hasNextPage != other.hasNextPage) return false
        if (hasPreviousPage != other.hasPreviousPage) return false
        if (startCursor != other.startCursor) return false
        if (endCursor != other.endCursor) return false
        return true
    }

    override fun hashCode(): Int {
        // Booleans add 1 or 0. With hasNextPage true, hasPreviousPage false and both cursors null,
        // the result goes 1, 31, 961, 29791.
        var result = if (hasNextPage) 1 else 0
        result = 31 * result + (if (hasPreviousPage) 1 else 0)
        result = 31 * result + (startCursor?.hashCode() ?: 0)
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The output is labelled PageInfo rather than logVx.
        return "PageInfo(hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, " +
            "startCursor=$startCursor, endCursor=$endCursor)"
    }
}
