package zenvadex.sync

/** The syncer's name for the slot request type whose ordinal the request queue keeps. */
typealias ZenvaDexLoader = cloud.network.SlotOperation
