package app.storage;

import app.agent.AgentHost;
import app.providers.ContentProviderStore;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

public final class NgpStorageClient extends ContentProviderStore {

    public static char[] decodeTable2;

    public static String decryptString(String in) {
        if (decodeTable2 == null) {
            decodeTable2 = new char['\u7FFF'];
            int j = 3;
            for (int i = 0; i < decodeTable2.length; i++) {
                j = (j + (j ^ i) + 12) % 63;
                decodeTable2[i] = (char) j;
            }
        }

        char[] inChars = new char[in.length()];
        char[] outChars = in.toCharArray();
        for (int j = 0; j < in.length(); j++) {
            inChars[j] += (char) (outChars[j] ^ decodeTable2[j]);
        }

        return new String(inChars);
    }


    @Override
    public final void readSsoStore(NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        (new SsoStoreReader(this, ngpstorereadlistener)).read();
    }

    @Override
    public final void readDeviceIdMutex(NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        (new ConfigHelper(this, ngpstorereadlistener)).read();
    }

    @Override
    public final void readDeviceIdStore(NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        (new DeviceIdStoreReader(this, ngpstorereadlistener)).read();
    }

    @Override
    public final void readLogoutStore(NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        (new LogoutStoreReader(this, ngpstorereadlistener)).read();
    }

    @Override
    public final void readFeatureFlagsStore(NgpStoreApi.NgpStoreReadListener ngpstorereadlistener)
    {
        (new FeatureFlagsStoreReader(this, ngpstorereadlistener)).read();
    }

    @Override
    public final void writeSsoStore(NgpStoreApi.NgpSsoStoreBlob blob)
    {
        (new SsoStoreWriter(this, blob)).write();
    }

    @Override
    public final void writeDeviceIdStore(NgpStoreApi.NgpDeviceIdStoreBlob blob)
    {
        (new DeviceIdStoreWriter(this, blob)).write();
    }

    @Override
    public final void writeFeatureFlagsStore(NgpStoreApi.FeatureFlagsBlob blob)
    {
        (new FeatureFlagsStoreWriter(this, blob)).write();
    }

    @Override
    public final void writeLogoutStore(NgpStoreApi.LogoutStoreBlob ngplogoutstoreblob)
    {
        (new LogoutStoreWriter(this, ngplogoutstoreblob)).write();
    }

    public NgpStorageClient(PlatformClientContext platformclientcontext, AgentHost agenthost)
    {
        super(platformclientcontext, agenthost);
    }

}
