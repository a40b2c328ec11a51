package com.netflix.nfgsdk.internal.storage;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;

import app.providers.ClientTaskBase;
import app.providers.ContentProviderStore;

// Reads one entry of the shared store from every provider and hands the first answer that the
// listener accepts (or null) to the listener, on the store's executor.
public abstract class StoreReadTask extends ClientTaskBase {
    public final NgpStoreApi.NgpStoreReadListener listener;

    public StoreReadTask(ContentProviderStore store, NgpStoreApi.NgpStoreReadListener listener) {
        super(store);
        this.listener = listener;
    }

    public abstract String getStoreKey();

    public abstract Object parseBlob(String raw);

    public final void read() {
        this.executor.execute(this::readProviders);
    }

    final void readProviders() {
        Object accepted = null;
        for (Uri uri : this.config.queryProviderUris()) {
            Object blob = readUri(uri);
            if (blob != null && this.listener.isResponseValid(blob)) {
                accepted = blob;
                break;
            }
        }
        this.listener.onNgpStoreReadDone(accepted);
    }

    final Object readUri(Uri uri) {
        String key = getStoreKey();
        try (ContentProviderClient client = this.context.getContext().getContentResolver().acquireUnstableContentProviderClient(uri);
             Cursor cursor = client.query(uri, new String[]{key}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String raw = cursor.getString(cursor.getColumnIndexOrThrow(key));
                return raw == null ? null : parseBlob(raw);
            }
        } catch (Exception e) {
            // an app without the entry, or a provider that fails, gives no answer
        }
        return null;
    }
}
