/*
 * Holds one page of results: a total count, optional edges and required page info. Equality,
 * hashing and toString are written by hand. The companion's init fills the toString labels through
 * initStrings before any instance exists.
 */
package app.adapters

class PagedItems(
    val totalCount: Int,
    val edges: List<CursorEdge>?,
    val pageInfo: PageInfo2
) {
    companion object {
        private lateinit var toStringTotalCount: String
        private lateinit var toStringEdges: String
        private lateinit var pageInfoMessage: String
        private lateinit var toStringPageInfo: String
        
        fun initStrings(lazyInit: Boolean) {
            // Passing true runs the assignments twice, once in the nested call and once here.
            if (lazyInit) initStrings(false)
            
            pageInfoMessage = StringDecoder.decodeString("")
            toStringTotalCount = StringDecoder.decodeString("")
            toStringEdges = StringDecoder.decodeString("")
            toStringPageInfo = StringDecoder.decodeString("")
        }
        
        init {
            initStrings(lazyInit = false)
        }
    }
    
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PagedItems -> false
        totalCount != other.totalCount -> false
        edges != other.edges -> false
        pageInfo != other.pageInfo -> false
        else -> true
    }
    
    /**
     * Null edges contribute 0. For example, totalCount 2, no edges and a pageInfo hash of 7 give
     * 31 * (31 * 2 + 0) + 7 = 1929.
     */
    override fun hashCode(): Int = 31 * (
        31 * totalCount.hashCode() + (edges?.hashCode() ?: 0)
    ) + pageInfo.hashCode()
    
    /**
     * A null edges list is appended as the text null.
     */
    override fun toString(): String = StringBuilder(toStringTotalCount)
        .append(totalCount)
        .append(toStringEdges)
        .append(edges)
        .append(toStringPageInfo)
        .append(pageInfo)
        .append(')')
        .toString()
}
