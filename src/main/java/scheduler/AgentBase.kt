package scheduler

/** Builds the input that the discovery page query is asked with. */
object AgentBase {
    /** The query's input object; its fields' names are hidden, so none is set in it. */
    fun createQueryInput(): Map<String, Any?> = emptyMap()
}
