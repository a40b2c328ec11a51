package app.adapters

/** The run-time fragment under the name `IntWrapperAdapter` reads it as. */
typealias IntWrapperData = RuntimeSec
