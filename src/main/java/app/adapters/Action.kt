package app.adapters

/** The action union's fragment data under the name `AnyActionEntry` gives it. */
typealias Action = CompositeFragmentData
