/*
 * Exposes the SDK's feature components from one NoConnectionError instance, which the constructor
 * builds once and which getNetflixSdk returns as the NetflixSdk. Each component getter creates its
 * object on the first call by asking that instance, then keeps it in a field so later calls return
 * the same object. Registering an event handler is also forwarded to that same instance, so every
 * member of this class works through the single sdk field.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.netflix.android.api.cloudsave.CloudSave;
import com.netflix.android.api.common.NetflixSdkComponents;
import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.leaderboard.Leaderboards;
import com.netflix.android.api.msg.NetflixMessaging;
import com.netflix.android.api.netflixsdk.NetflixSdk;
import com.netflix.android.api.player.NetflixPlayerIdentity;
import com.netflix.android.api.stats.Stats;

public final class ServerError implements NetflixSdkComponents {
    /**
     * Built once in the constructor and never replaced; every getter and registerEventReceiver go
     * through it.
     */
    private final NoConnectionError sdk;
    /**
     * The five component fields below stay null until their getter first runs, then hold the
     * cached result.
     */
    private Stats stats;
    private CloudSave zenvaDex;
    private Leaderboards leaderboards;
    private NetflixPlayerIdentity netflixPlayerIdentity;
    private NetflixMessaging netflixMessaging;


    /**
     * Fails fast with a RuntimeException on a null context, before anything is built. Otherwise it
     * wraps the context and ContentData.gson in a GameAppContext and hands that to the single
     * NoConnectionError.
     */
    public ServerError(Context applicationContext) {
        if (applicationContext == null) {
            throw new RuntimeException("applicationContext can't be null");
        }
        this.sdk = new NoConnectionError(
                new GameAppContext(
                        applicationContext,
                        com.netflix.mediaclient.util.ContentData.gson
                )
        );
    }

    @Override
    public final CloudSave getZenvaDex() {
        // Reads the field once without locking. Only when it is null does the method lock on this
        // instance and read again, so two first callers cannot both create a component, and later
        // calls skip the lock.
        CloudSave current = zenvaDex;
        if (current == null) {
            synchronized (this) {
                current = zenvaDex;
                if (current == null) {
                    zenvaDex = current = this.sdk.NetworkError();
                }
            }
        }
        return current;
    }

    @Override
    public final NetflixPlayerIdentity getNetflixPlayerIdentity() {
        // Same lazy pattern as getZenvaDex; the object comes from sdk.ServerError() and is cached
        // in its own field.
        NetflixPlayerIdentity current = netflixPlayerIdentity;
        if (current == null) {
            synchronized (this) {
                current = netflixPlayerIdentity;
                if (current == null) {
                    netflixPlayerIdentity = current = this.sdk.ServerError();
                }
            }
        }
        return current;
    }

    @Override
    public final NetflixMessaging getNetflixMessaging() {
        // Same lazy pattern; sdk.JSONException() supplies the messaging object once.
        NetflixMessaging current = netflixMessaging;
        if (current == null) {
            synchronized (this) {
                current = netflixMessaging;
                if (current == null) {
                    netflixMessaging = current = this.sdk.JSONException();
                }
            }
        }
        return current;
    }

    @Override
    public final Leaderboards getLeaderboards() {
        // Same lazy pattern; sdk.values() supplies the leaderboards object once.
        Leaderboards current = leaderboards;
        if (current == null) {
            synchronized (this) {
                current = leaderboards;
                if (current == null) {
                    leaderboards = current = this.sdk.values();
                }
            }
        }
        return current;
    }

    @Override
    public final Stats getStats() {
        // Same lazy pattern; sdk.NoConnectionError() supplies the stats object once.
        Stats current = stats;
        if (current == null) {
            synchronized (this) {
                current = stats;
                if (current == null) {
                    stats = current = this.sdk.NoConnectionError();
                }
            }
        }
        return current;
    }

    @Override
    public final void registerEventReceiver(NetflixSdkEventHandler netflixSdkEventHandler) {
        // Forwards the handler as given, with no null check or caching at this level.
        this.sdk.AuthFailureError(netflixSdkEventHandler);
    }

    @Override
    public final NetflixSdk getNetflixSdk() {
        return this.sdk;
    }
}
