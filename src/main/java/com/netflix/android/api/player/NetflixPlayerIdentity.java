package com.netflix.android.api.player;

import com.netflix.cl.model.game.PlayerStatus;

import java.util.List;
import java.util.Map;

/** The current player and look-ups of other players by id. */
public interface NetflixPlayerIdentity {
    PlayerIdentity getCurrentPlayer();

    void getPlayerIdentities(List<String> playerIds, GetPlayerIdentitiesCallback callback);

    /** One looked-up player: its identity (none unless found) and whether it was found. */
    class PlayerIdentityResult {
        public final PlayerIdentity playerIdentity;
        public final PlayerStatus status;

        public PlayerIdentityResult(PlayerIdentity playerIdentity, PlayerStatus status) {
            this.playerIdentity = playerIdentity;
            this.status = status;
        }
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
