package app.adapters

/** The game node (its game and its link) under the name `ContentItemAdapter` and `ProfileData` use. */
typealias ContentItem = GameNode
