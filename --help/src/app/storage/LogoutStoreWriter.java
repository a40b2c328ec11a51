package app.storage;

import app.providers.ContentProviderStore;
import app.providers.UpdateTask;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

public final class LogoutStoreWriter extends UpdateTask
{


    static String columnName;

    static {
        initLogoutBlobKey(false);
    }


    public static void initLogoutBlobKey(boolean v) {
        if (v)
            initLogoutBlobKey(false);
        columnName = NgpStorageClient.decryptString("");
    }

    @Override
    public final String formatValue(Object obj)
    {
        NgpStoreApi.LogoutStoreBlob blob =(NgpStoreApi.LogoutStoreBlob) obj;
        return GsonProvider.getGson().toJson(blob);
    }

    @Override
    public final String columnName() {
        return columnName;
    }

    public LogoutStoreWriter(ContentProviderStore contentproviderstore, NgpStoreApi.LogoutStoreBlob ngplogoutstoreblob)
    {
        super(contentproviderstore, ngplogoutstoreblob);
    }
}
