package scheduler

import app.schema.types.OptionalInputData

/** Builds the input that the discovery page query is asked with. */
object AgentBase {
    /** The query's context input; its fields' names are hidden, so nothing is set in it. */
    fun createQueryInput(): OptionalInputData = OptionalInputData()
}
