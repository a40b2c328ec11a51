package adapters

/** A page entity's data as the page query reads it: the summary fragment (id, author, image, stats, meta). */
typealias PartData = app.adapters.SummaryFragment
