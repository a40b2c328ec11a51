package app.adapters

/** The one-string treatment fragment under the name `StringWrapperAdapter2` reads it as. */
typealias StringWrapperData2 = ValueFragmentData
