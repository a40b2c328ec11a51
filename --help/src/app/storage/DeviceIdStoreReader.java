package app.storage;

import app.providers.ContentProviderStore;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreReadTask;

public final class DeviceIdStoreReader extends StoreReadTask
{

    static String columnName;

    static {
        initDeviceIdStoreKey(false);
    }

    public static void initDeviceIdStoreKey(boolean v)
    {
        if (v)
            initDeviceIdStoreKey(false);
        columnName = NgpStorageClient.decryptString("");
    }

    @Override
    public final String getStoreKey()
    {
        return columnName;
    }

    @Override
    public final Object parseBlob(String s)
    {
        return (NgpStoreApi.NgpDeviceIdStoreBlob)GsonProvider.getGson().fromJson(s, NgpStoreApi.NgpDeviceIdStoreBlob.class);
    }

    public DeviceIdStoreReader(ContentProviderStore contentproviderstore, NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        super(contentproviderstore, ngpstorereadlistener);
    }
}
