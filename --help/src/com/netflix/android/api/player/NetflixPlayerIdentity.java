package com.netflix.android.api.player;

import java.util.List;
import java.util.Map;

/** The current player and look-ups of other players by id. */
public interface NetflixPlayerIdentity {
    PlayerIdentity getCurrentPlayer();

    void getPlayerIdentities(List<String> playerIds, GetPlayerIdentitiesCallback callback);

    class PlayerIdentityResult {
    }

    class GetPlayerIdentitiesResult {
        public RequestStatus status;
        public String description;
        public Map<String, PlayerIdentityResult> identities;
    }

    interface GetPlayerIdentitiesCallback {
        void onResult(GetPlayerIdentitiesResult result);
    }
}
