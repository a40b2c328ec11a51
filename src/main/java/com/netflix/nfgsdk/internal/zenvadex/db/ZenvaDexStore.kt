package com.netflix.nfgsdk.internal.zenvadex.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.util.HtmlFormatter
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * Every dao call and clearAll need openDatabase to have assigned database first.
 */
class ZenvaDexStore (private val context: Context) {
	private lateinit var database: ZenvaDexDatabase
	private val keyStore: app.keys.PassphraseProvider
	private val encryptionKeyName = "cloud_telvonor_encryption_key"

	init {
		keyStore = app.keys.PassphraseProvider(context, encryptionKeyName)
	}

	/**
	 * Lazy, so database is only read on the first dao use. If that happens before openDatabase,
	 * the lateinit access throws UninitializedPropertyAccessException.
	 */
	private val dao: Lazy<NetworkError> = lazy { database.NetworkError() }
	private val databaseName = "cloud_telvonor_db"

	/**
	 * Open the underlying Room database.
	 *
	 * This method should be called before using any other methods.
	 */
	fun openDatabase() {
		// When this check returns false, the database file is deleted. The deletion finishes before
		// the build below, so the new database never opens the old file.
		if (HtmlFormatter.isEmpty(keyStore.store.loadStoredKey())) {
			context.deleteDatabase(databaseName)
		}

		val builder = Room.databaseBuilder(
			context,
			ZenvaDexDatabase::class.java,
			databaseName
		)

		database = builder
			.openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(keyStore.store.getPassphrase())))
			.build()
	}

	/**
	 * Clear all data from the database.
	 *
	 * This will not delete the database file itself, but will delete all of its contents.
	 */
	fun clearAll() {
		// Room rejects clearAllTables on the main thread.
		database.clearAllTables()
	}

	/**
	 * Store a slot in the database.
	 *
	 * @param slot The slot to store.
	 */
	suspend fun saveSlot(slot: Slot) {
		// saveSlot and replaceSlot make the same dao call.
		dao.value.NetworkError(slot)
	}

	/**
	 * Store a new slot in the database.
	 *
	 * @param slot The new slot to store.
	 */
	suspend fun replaceSlot(slot: Slot) {
		dao.value.NetworkError(slot)
	}

	/**
	 * state is a SlotOrigin ordinal. With profileGuid and slotId it forms the primary key, so at
	 * most one row matches.
	 */
	suspend fun findSlot(profileGuid: String, slotId: String, state: Int): Slot? {
		return dao.value.AuthFailureError(profileGuid, slotId, state)
	}

	suspend fun getSlot(profileGuid: String, slotId: String, requestUuid: String): Slot {
		return dao.value.JSONException(profileGuid, slotId, requestUuid)
	}

	suspend fun updateSlotRequest(profileGuid: String, oldRequestUuid: String, newRequestUuid: String) {
		dao.value.NetworkError(profileGuid, oldRequestUuid, newRequestUuid)
	}

	suspend fun setSlotState(profileGuid: String, slotId: String, state: Int) {
		dao.value.NetworkError(profileGuid, slotId, state)
	}

	suspend fun insertSlot(profileGuid: String, slotId: String, state: Int) {
		dao.value.JSONException(profileGuid, slotId, state)
	}

	suspend fun getSlotIds(profileGuid: String): List<String> {
		return dao.value.valueOf(profileGuid)
	}

	suspend fun getSlotIdsByState(profileGuid: String, state: Int): List<String> {
		return dao.value.AuthFailureError(profileGuid, state)
	}

	suspend fun getDistinctSlotIds(profileGuid: String): List<String> {
		// REMOTE rows are skipped, and an id held as both LOCAL and CONFLICT is returned once.
		return dao.value
			.NetworkError(profileGuid)
			.filter { it.state != SlotOrigin.REMOTE.ordinal }
			.map { it.slotId }
			.distinct()
	}

	// Reads the details of every slot of the profile; the values are not used further.
	suspend fun cleanupSlots(profileGuid: String) {
		val slots = dao.value.NetworkError(profileGuid)
		slots.forEach { slot ->
			val slotIdentifier = slot.slotId
			val state = SlotOrigin.fromOrdinal(slot.state)
			val requestUuidShort = slot.requestUuid
			// Takes at most the first 10 characters. Null content gives a null preview and a size
			// of 0.
			val contentPreview = slot.content?.substring(0, minOf(slot.content?.length ?: 0, 10))
			val contentSize = slot.content?.length ?: 0
			val snapshotShort = slot.lastSnapshotId?.substringAfterLast("/")
		}
	}

	suspend fun deleteSlot(profileGuid: String, slotId: String) {
		dao.value.AuthFailureError(profileGuid, slotId)
	}

	suspend fun getSlotContent(profileGuid: String, slotId: String, state: Int): String? {
		return dao.value.valueOf(profileGuid, slotId, state)
	}
}
