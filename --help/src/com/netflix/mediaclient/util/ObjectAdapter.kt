package com.netflix.mediaclient.util

/** The parameters of a request, by name. */
class ObjectAdapter : LinkedHashMap<String, String>() {
    /** The parameters as they stand. */
    val items: Map<String, String>
        get() = this
}
