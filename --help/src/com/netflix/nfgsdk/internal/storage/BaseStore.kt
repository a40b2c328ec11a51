package com.netflix.nfgsdk.internal.storage

import app.providers.ContentProviderStore

// A store reader under the names LogStore uses: its store name is the key read and logMessage
// turns the raw value into the answer.
abstract class BaseStore(store: ContentProviderStore, listener: NgpStoreApi.NgpStoreReadListener<Any?>) :
    StoreReadTask(store, listener) {

    abstract fun getStoreName(): String

    abstract fun logMessage(message: String): Any?

    override fun getStoreKey(): String = getStoreName()

    override fun parseBlob(raw: String): Any? = logMessage(raw)
}
