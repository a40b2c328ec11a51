package app.graphql.support

/** What a page section tells its entities: its id, request id, index on the page and track id. */
interface ElementSectionBase {
    val id: String
    val label: String?
    val level: Int
    val detail: Int?
}
