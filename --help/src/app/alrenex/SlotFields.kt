package app.alrenex

import com.netflix.nfgsdk.internal.zenvadex.db.Slot

// The sync's one-letter names for the slot's fields, in the order the slot declares them.
val Slot.a: String get() = profileGuid
val Slot.b: String get() = slotId
val Slot.c: String? get() = content
val Slot.e: String? get() = lastSnapshotId
val Slot.f: String? get() = requestUuid

// The sync's other names for them: the profile, the slot id, the request id, the backend's snapshot id (the stored
// blob's timestamp), the update time and the encoded data.
val Slot.id: String get() = profileGuid
val Slot.gameId: String get() = slotId
val Slot.blobKey: String get() = slotId
val Slot.key: String? get() = requestUuid
val Slot.deviceId: String? get() = requestUuid
val Slot.blobVersion: String? get() = requestUuid
val Slot.name: String? get() = lastSnapshotId
val Slot.label: String? get() = lastSnapshotId
val Slot.blob: String? get() = lastSnapshotId
val Slot.timestamp: String? get() = updatedAt
val Slot.checksum: String? get() = content

/** A local slot without data marks a delete that waits to go up. */
fun Slot.isValid(): Boolean = content == null
fun Slot.a(): Boolean = isValid()
fun Slot.isEmpty(): Boolean = content == null
