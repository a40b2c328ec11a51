package app.adapters

/** The impression fragment under the name `ResponseAdapter` reads it as. */
typealias ResponseData = ImpressionData
