package com.netflix.unity.api;

import android.app.Activity;

import com.netflix.android.api.player.PlayerIdentity;
import com.netflix.unity.api.cloudsave.CloudSaveCallback;
import com.netflix.unity.api.cloudsave.GetSlotIdsCallback;
import com.netflix.unity.api.leaderboards.LeaderboardEntriesCallback;
import com.netflix.unity.api.leaderboards.LeaderboardEntryCallback;
import com.netflix.unity.api.leaderboards.LeaderboardInfoCallback;
import com.netflix.unity.api.player.GetPlayerIdentitiesCallback;
import com.netflix.unity.api.stats.StatsCallback;

/** The calls a game makes on the SDK, with plain ints and strings where the SDK has enums. */
public interface UnitySdkApi {
    void checkUserAuth(Activity activity);

    void showNetflixMenu(Activity activity, int openTo);

    void hideNetflixMenu(Activity activity);

    void showNetflixAccessButton(Activity activity);

    void hideNetflixAccessButton(Activity activity);

    void setLocale(String language, String country, String variant);

    void sendCLEvent(String eventId, String eventData);

    void onPushToken(String pushToken);

    void onDeeplinkReceived(String deeplinkUrl, boolean fromPush);

    void onMessagingEvent(int eventType, String data);

    void registerNetflixCallback(NetflixPluginCallback callback);

    NetflixCrashConfig getCrashReporterConfig();

    PlayerIdentity getCurrentPlayer();

    void getPlayerIdentities(String[] playerIds, GetPlayerIdentitiesCallback callback);

    void saveSlot(String slotId, String slotBase64Data, CloudSaveCallback callback);

    void readSlot(String slotId, CloudSaveCallback callback);

    void deleteSlot(String slotId, CloudSaveCallback callback);

    void resolveConflict(String slotId, int conflictResolution, CloudSaveCallback callback);

    void getSlotIds(GetSlotIdsCallback callback);

    void getLeaderboardInfo(String leaderboardId, LeaderboardInfoCallback callback);

    void getCurrentPlayerEntry(String leaderboardId, LeaderboardEntryCallback callback);

    void getTopEntries(String leaderboardId, int entryLimit, LeaderboardEntriesCallback callback);

    void getEntriesAroundCurrentPlayer(String leaderboardId, int entryLimit, LeaderboardEntriesCallback callback);

    void getMoreEntries(String leaderboardId, String paginationCursor, int entryLimit, int fetchDirection,
                        LeaderboardEntriesCallback callback);

    void submitStat(String name, long value);

    void submitStatNow(String name, long value, StatsCallback callback);

    void getAggregatedStat(String name, StatsCallback callback);
}
