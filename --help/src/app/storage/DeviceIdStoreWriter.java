package app.storage;

import app.providers.ContentProviderStore;
import app.providers.UpdateTask;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

public final class DeviceIdStoreWriter extends UpdateTask {

    static String columnName;

    static {
        initDeviceIdBlobKey(false);
    }

    public static void initDeviceIdBlobKey(boolean v) {
        if (v) {
            initDeviceIdBlobKey(false);
        }
        columnName = NgpStorageClient.decryptString("");
    }

    @Override
    public final String formatValue(Object deviceIdStoreBlobObject) {
        NgpStoreApi.NgpDeviceIdStoreBlob deviceIdStoreBlob =
                (NgpStoreApi.NgpDeviceIdStoreBlob) deviceIdStoreBlobObject;

        return GsonProvider.getGson().toJson(deviceIdStoreBlob);
    }

    @Override
    public final String columnName() {
        return columnName;
    }

    public DeviceIdStoreWriter(ContentProviderStore contentproviderstore, NgpStoreApi.NgpDeviceIdStoreBlob ngpdeviceidstoreblob)
    {
        super(contentproviderstore, ngpdeviceidstoreblob);
    }
}
