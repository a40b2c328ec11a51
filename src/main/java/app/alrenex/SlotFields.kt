package app.alrenex

import com.netflix.nfgsdk.internal.zenvadex.db.Slot

// The sync's one-letter names for the slot's fields, in the order the slot declares them.
val Slot.a: String get() = profileGuid
val Slot.b: String get() = slotId
val Slot.c: String? get() = content
val Slot.e: String? get() = lastSnapshotId
val Slot.f: String? get() = requestUuid
