package com.netflix.nfgsdk.internal.zenvadex.db

/**
 * Either side may be null, so a slot can exist on one side only.
 */
data class SlotTuple(val local: Slot?, val remote: Slot?)
