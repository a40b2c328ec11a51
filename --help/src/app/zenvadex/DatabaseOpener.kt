package app.zenvadex

import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.HtmlFormatter
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
import kotlinx.coroutines.sync.withLock
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

object DatabaseOpener {
    lateinit var logTag: String
    lateinit var corruptDatabaseMessage: String
    lateinit var illegalStateMessage: String

    lateinit var builderParamName: String
    lateinit var factoryCheckName: String
    lateinit var builderCheckName: String
    lateinit var databaseCheckName: String
    init { initStrings(false) }
    fun initStrings(shouldInit: Boolean) {
        if (shouldInit) initStrings(false)
        builderParamName = ZenvaDexContinuation.decodeString("")
        databaseCheckName = ZenvaDexContinuation.decodeString("")
            factoryCheckName = ZenvaDexContinuation.decodeString("")
            builderCheckName = ZenvaDexContinuation.decodeString("")
                logTag = ZenvaDexContinuation.decodeString("")
                corruptDatabaseMessage = ZenvaDexContinuation.decodeString("")
                illegalStateMessage = ZenvaDexContinuation.decodeString("")

            }

            suspend fun ZenvaDexStore.openDatabase(): ZenvaDexDatabase {
                mutex.withLock {
                    // the existing database file is discarded before a new one is built
                    if (dbInstance == null &&
                        HtmlFormatter.isBlank(store.store.loadStoredKey())) {
                        Log.logVerbose(logTag, corruptDatabaseMessage)
                        context.deleteDatabase(profileId)
                    }
                    if (dbInstance == null) {
                        dbInstance = Room.databaseBuilder(context, ZenvaDexDatabase::class.java, profileId)
                            .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(store.store.getPassphrase())))
                            .build()
                    }
                    return dbInstance!!
                }
            }
        }
