package app.achievements

import java.util.Date

/** [DateFormats]' companion: the time an entry is stamped with, in the package's date format. */
class EntryAdapter(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    fun now(): String = synchronized(DateFormats.dateFormat) { DateFormats.dateFormat.format(Date()) }
}
