package app.adapters

/** The one-string treatment fragment under the name `StringValueAdapter2` reads it as. */
typealias InlineFragment = ValueFragmentData
