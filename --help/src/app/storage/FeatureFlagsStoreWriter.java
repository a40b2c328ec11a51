package app.storage;

import app.providers.ContentProviderStore;
import app.providers.UpdateTask;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

public final class FeatureFlagsStoreWriter extends UpdateTask
{
    static String featureFlagsBlobKey;

    static {
        initFeatureFlagsBlobKey(false);
    }


    public static void initFeatureFlagsBlobKey(boolean v) {
        if (v)
            initFeatureFlagsBlobKey(false);
        featureFlagsBlobKey = NgpStorageClient.decryptString("");
    }

    @Override
    public final String formatValue(Object featureFlagsStoreBlob)
    {
        NgpStoreApi.FeatureFlagsBlob flagsBlob = (NgpStoreApi.FeatureFlagsBlob)featureFlagsStoreBlob;
        return GsonProvider.getGson().toJson(flagsBlob);
    }


    @Override
    public final String columnName()
    {
        return featureFlagsBlobKey;
    }

    public FeatureFlagsStoreWriter(ContentProviderStore contentproviderstore, NgpStoreApi.FeatureFlagsBlob featureflagsblob)
    {
        super(contentproviderstore, featureflagsblob);
    }
}
