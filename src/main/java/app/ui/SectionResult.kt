package app.ui

/** What adding a section's items to a list gives back. */
open class SectionResult(val code: Int)

/** A section that added nothing more to ask for. */
object EmptySection : SectionResult(0)
