package zenvadex.events

/** What cloud-save events carry of the game session: its id, when a session runs. */
interface SessionConfig {
    fun getSessionId(): String?
}
