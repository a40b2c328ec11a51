package com.netflix.nfgsdk.internal.storage;

import app.agent.AgentHost;
import app.storage.NgpStorageClient;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.List;

// The shared cross-app store: entries that the apps of the family share through their content
// providers (see cp.NgpContentProvider), read from all of them and written to all of them.
public interface NgpStoreApi {

    static NgpStoreApi createNgpStoreApi(PlatformClientContext context, AgentHost host) {
        return new NgpStorageClient(context, host);
    }

    void readSsoStore(NgpStoreReadListener listener);

    void readDeviceIdMutex(NgpStoreReadListener listener);

    void readDeviceIdStore(NgpStoreReadListener listener);

    void readLogoutStore(NgpStoreReadListener listener);

    void readFeatureFlagsStore(NgpStoreReadListener listener);

    void writeSsoStore(NgpSsoStoreBlob blob);

    void writeDeviceIdStore(NgpDeviceIdStoreBlob blob);

    void writeFeatureFlagsStore(FeatureFlagsBlob blob);

    void writeLogoutStore(LogoutStoreBlob blob);

    // Told the first answer it accepts from the providers, or null when none answers.
    interface NgpStoreReadListener<T> {
        boolean isResponseValid(T blob);

        void onNgpStoreReadDone(T blob);
    }

    class NgpSsoStoreBlob {
        public String ssoToken;
        public long creationTimeInMs;
        public String writer;
    }

    class NgpDeviceIdStoreBlob {
        public String deviceIdToken;
        public long creationTimeInMs;
        public String writer;
    }

    class LogoutStoreBlob {
        public long sharedSignOutTime;
        public long creationTimeInMs;
        public String writer;
    }

    class FeatureFlagsBlob {
        public List<ProfileFeatureFlags> flags;
        public long creationTimeInMs;
        public String writer;
    }

    class ProfileFeatureFlags {
        public String profileGuid;
        public boolean autoHandleToolTipShown;
    }
}
