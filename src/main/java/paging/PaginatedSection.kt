package paging

/** A page section that loads more of its items from [endCursor]. */
interface PaginatedSection {
    val sectionId: String
    val endCursor: String?
    val position: Int
}
