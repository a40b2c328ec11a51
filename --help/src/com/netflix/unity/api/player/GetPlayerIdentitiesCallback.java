package com.netflix.unity.api.player;

import com.netflix.android.api.player.NetflixPlayerIdentity;

import java.util.List;

/** The players found by a look-up, for the game. */
public interface GetPlayerIdentitiesCallback {
    void onGetPlayerIdentities(Result result);

    class Result {
        public final int status;
        public final String description;
        public final List<PlayerIdentityResult> data;

        public Result(int status, String description, List<PlayerIdentityResult> data) {
            this.status = status;
            this.description = description;
            this.data = data;
        }
    }

    class PlayerIdentityResult {
        public final String playerId;
        public final NetflixPlayerIdentity.PlayerIdentityResult result;

        public PlayerIdentityResult(String playerId, NetflixPlayerIdentity.PlayerIdentityResult result) {
            this.playerId = playerId;
            this.result = result;
        }
    }
}
