package app.storage;

import app.providers.ContentProviderStore;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreReadTask;

public final class FeatureFlagsStoreReader extends StoreReadTask
{

    static String featureFlagsStoreKey;

    static {
        initFeatureFlagsStoreKey(false);
    }

    public static void initFeatureFlagsStoreKey(boolean v) {
        if (v)
            initFeatureFlagsStoreKey(false);
        featureFlagsStoreKey = NgpStorageClient.decryptString("");
    }

    @Override
    public final String getStoreKey()
    {
        return featureFlagsStoreKey;
    }

    @Override
    public final Object parseBlob(String s)
    {
       return (NgpStoreApi.FeatureFlagsBlob)GsonProvider.getGson().fromJson(s, NgpStoreApi.FeatureFlagsBlob.class);
    }

    public FeatureFlagsStoreReader(ContentProviderStore contentproviderstore, NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        super(contentproviderstore, ngpstorereadlistener);
    }
}
