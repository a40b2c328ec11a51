package com.netflix.nfgsdk.internal.zenvadex

/** A cloud-save failure as it is reported: what failed, and the error that caused it. */
class ZenvaDexException(message: String, cause: Throwable?) : Exception(message, cause)
