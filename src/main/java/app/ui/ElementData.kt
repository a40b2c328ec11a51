package app.ui

/** One element (page, section or entity) of a server-driven page. */
interface ElementData {
    val data: Any
}
