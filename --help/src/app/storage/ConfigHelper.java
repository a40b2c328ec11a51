package app.storage;

import app.providers.ContentProviderStore;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreReadTask;

// Reads the shared store's device id mutex: whether another app holds it.
public final class ConfigHelper extends StoreReadTask {

    static String mutexStoreKey;

    static {
        initMutexStoreKey(false);
    }

    public static void initMutexStoreKey(boolean v) {
        if (v)
            initMutexStoreKey(false);
        mutexStoreKey = NgpStorageClient.decryptString("");
    }

    @Override
    public final String getStoreKey() {
        return mutexStoreKey;
    }

    @Override
    public final Object parseBlob(String s) {
        return GsonProvider.getGson().fromJson(s, Boolean.class);
    }

    public ConfigHelper(ContentProviderStore contentproviderstore, NgpStoreApi.NgpStoreReadListener ngpstorereadlistener) {
        super(contentproviderstore, ngpstorereadlistener);
    }
}
