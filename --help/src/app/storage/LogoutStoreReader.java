package app.storage;

import app.providers.ContentProviderStore;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreReadTask;

public final class LogoutStoreReader extends StoreReadTask {

    static String logoutStoreKey;

    static {
        initLogoutKey(false);
    }


    public static void initLogoutKey(boolean v)
    {
        if (v)
            initLogoutKey(false);
        logoutStoreKey = NgpStorageClient.decryptString("");
    }

    @Override
    public final String getStoreKey()
    {
        return logoutStoreKey;
    }

    @Override
    public final Object parseBlob(String s)
    {
        return (NgpStoreApi.LogoutStoreBlob)GsonProvider.getGson().fromJson(s, NgpStoreApi.LogoutStoreBlob.class);
    }

    public LogoutStoreReader(ContentProviderStore contentproviderstore, NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        super(contentproviderstore, ngpstorereadlistener);
    }
}
