package app.adapters

/** The game details fragment under the name `ContentPageAdapter` reads it as. */
typealias ContentPage = DetailedFragmentData
