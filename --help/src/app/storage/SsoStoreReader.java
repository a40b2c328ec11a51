package app.storage;

import app.providers.ContentProviderStore;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreReadTask;

public final class SsoStoreReader extends StoreReadTask
{
    static String ssoStoreKey;

    static {
        initSsoStoreKey(false);
    }

    public static void initSsoStoreKey(boolean v) {
        if (v) {
            initSsoStoreKey(false);
        }
        ssoStoreKey = NgpStorageClient.decryptString("");
    }

    @Override
    public final String getStoreKey() {
        return ssoStoreKey;
    }

    @Override
    public final Object parseBlob(String rawContent)
    {
        return (NgpStoreApi.NgpSsoStoreBlob)GsonProvider.getGson().fromJson(rawContent, NgpStoreApi.NgpSsoStoreBlob.class);
    }

    public SsoStoreReader(ContentProviderStore contentproviderstore, NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        super(contentproviderstore, ngpstorereadlistener);
    }
}
