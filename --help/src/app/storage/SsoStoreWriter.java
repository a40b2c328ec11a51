package app.storage;

import app.providers.ContentProviderStore;
import app.providers.UpdateTask;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

public final class SsoStoreWriter extends UpdateTask {

    static String ssoBlobKey;

    static {
        initSsoBlobKey(false);
    }


    public static void initSsoBlobKey(boolean v)
    {
        if (v)
            initSsoBlobKey(false);
        ssoBlobKey = NgpStorageClient.decryptString("");
    }

    @Override
    public final String formatValue(Object ssoStoreBlob)
    {
        NgpStoreApi.NgpSsoStoreBlob blob =(NgpStoreApi.NgpSsoStoreBlob) ssoStoreBlob;
        return GsonProvider.getGson().toJson(blob);
    }

    @Override
    public final String columnName()
    {
        return ssoBlobKey;
    }

    public SsoStoreWriter(ContentProviderStore contentproviderstore, NgpStoreApi.NgpSsoStoreBlob ngpssostoreblob)
    {
        super(contentproviderstore, ngpssostoreblob);
    }
}
