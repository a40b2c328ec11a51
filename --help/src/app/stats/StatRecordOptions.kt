package app.stats

/** The options a stat or achievement record is sent with. */
enum class StatRecordOptions {
    DEFAULT,
}
