package zenvadex

import androidx.room.Dao

/** The slot DAO of the version-2 slot database; Room's form is [app.zenvadex.SlotDao]. */
@Dao
interface HeaderData
