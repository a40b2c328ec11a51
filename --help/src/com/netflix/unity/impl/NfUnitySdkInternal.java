package com.netflix.unity.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netflix.android.api.cloudsave.CloudSave;
import com.netflix.android.api.cloudsave.CloudSaveResolution;
import com.netflix.android.api.cloudsave.CloudSaveStatus;
import com.netflix.android.api.cloudsave.ConflictResolution;
import com.netflix.android.api.cloudsave.ExtendedSlotInfo;
import com.netflix.android.api.common.FetchDirection;
import com.netflix.android.api.common.NetflixSdkComponents;
import com.netflix.android.api.msg.NetflixMessaging;
import com.netflix.android.api.netflixsdk.Locale;
import com.netflix.android.api.netflixsdk.NetflixSdkProvider;
import com.netflix.android.api.player.NetflixPlayerIdentity;
import com.netflix.android.api.player.PlayerIdentity;
import com.netflix.android.api.player.RequestStatus;
import com.netflix.android.api.stats.AggregatedStat;
import com.netflix.android.api.stats.StatItem;
import com.netflix.unity.api.NetflixCrashConfig;
import com.netflix.unity.api.NetflixPluginCallback;
import com.netflix.unity.api.UnitySdkApi;
import com.netflix.unity.api.cloudsave.CloudSaveCallback;
import com.netflix.unity.api.cloudsave.GetSlotIdsCallback;
import com.netflix.unity.api.leaderboards.LeaderboardEntriesCallback;
import com.netflix.unity.api.leaderboards.LeaderboardEntryCallback;
import com.netflix.unity.api.leaderboards.LeaderboardInfoCallback;
import com.netflix.unity.api.player.GetPlayerIdentitiesCallback;
import com.netflix.unity.api.stats.StatsCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The public API is defined by the interface {@link UnitySdkApi}.
 */
public class NfUnitySdkInternal implements UnitySdkApi, SdkContext {
    private static final String TAG = "nf_unitysdkInternal";
    private final Object lock = new Object();
    private final Context applicationContext;

    private final Gson gson;

    private final Handler mainHandler;

    private NetflixSdkComponents sdkComponentProvider;
    /**
     * Counted down exactly once, by init after sdkComponentProvider is assigned. The await in the
     * constructor also makes that assignment visible to whichever thread built this object, so
     * later calls can use the provider without locking.
     */
    CountDownLatch latch = new CountDownLatch(1);

    /**
     * Blocks until init has run on the main looper. Construct this from a thread other than the
     * main one: init is only posted, and the main looper cannot run it while this constructor is
     * waiting on the latch.
     */
    public NfUnitySdkInternal(Context applicationContext) throws InterruptedException {
        this.applicationContext = applicationContext;
        this.gson = new GsonBuilder().create();
        this.mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this::init);
        latch.await();
    }

    private void doCheckAuth(Activity activity) {
        sdkComponentProvider.getNetflixSdk().checkUserAuth(activity);
    }

    private void doHideNetflixAccessButton(Activity activity) {
        sdkComponentProvider.getNetflixSdk().hideNetflixAccessButton(activity);
    }

    private void doHideNetflixMenu(Activity activity) {
        sdkComponentProvider.getNetflixSdk().hideNetflixMenu(activity);
    }

    private void doOnDeeplinkReceived(String deeplinkUrl, boolean fromPush) {
        sdkComponentProvider.getNetflixMessaging().onDeeplinkReceived(deeplinkUrl, fromPush);
    }

    /**
     * The ints 0 to 5 map, in this order, to the messaging event types below. Any other value
     * throws IllegalArgumentException. When the call was posted from another thread, that throw
     * happens on the main thread, not in the caller.
     */
    private void doOnMessagingEvent(int messagingEventType, String data) {
        NetflixMessaging.MessagingEventType type;
        switch (messagingEventType) {
            case 0:
                type = NetflixMessaging.MessagingEventType.PushNotificationReceived;
                break;
            case 1:
                type = NetflixMessaging.MessagingEventType.PushNotificationPresented;
                break;
            case 2:
                type = NetflixMessaging.MessagingEventType.PushNotificationAcknowledged;
                break;
            case 3:
                type = NetflixMessaging.MessagingEventType.PushNotificationDismissed;
                break;
            case 4:
                type = NetflixMessaging.MessagingEventType.PushNotificationIgnored;
                break;
            case 5:
                type = NetflixMessaging.MessagingEventType.LocalNotificationScheduled;
                break;
            default:
                throw new IllegalArgumentException("unsupported eventType=" + messagingEventType);
        }
        Log.d(TAG, "doOnMessagingEvent eventType: %s, messagingEventType %s", messagingEventType, type);
        sdkComponentProvider.getNetflixMessaging().onMessagingEvent(type, data);
    }

    private void doOnPushToken(String pushToken) {
        sdkComponentProvider.getNetflixMessaging().onPushToken(pushToken);
    }

    private void doSendCLEvent(String eventId, String eventData) {
        sdkComponentProvider.getNetflixSdk().sendCLEvent(eventId, eventData);
    }

    private void doSetLocale(String language, String country, String variant) {
        Locale locale = new Locale();
        locale.language = language;
        locale.country = country;
        locale.variant = variant;
        sdkComponentProvider.getNetflixSdk().setLocale(locale);
    }

    private void doShowNetflixAccessButton(Activity activity) {
        sdkComponentProvider.getNetflixSdk().showNetflixAccessButton(activity);
    }

    private void doShowNetflixMenu(Activity activity, int openTo) {
        sdkComponentProvider.getNetflixSdk().showNetflixMenu(activity, openTo);
    }

    /**
     * A null conflictResolution yields null. Otherwise the local slot must be an ExtendedSlotInfo,
     * or the cast throws ClassCastException. The returned data stays Base64 text, as it crosses to
     * the caller.
     */
    private String getConflictResolutionLocalData(ConflictResolution conflictResolution) {
        return
                conflictResolution != null
                        ? (((ExtendedSlotInfo) (conflictResolution.local))
                        .getBase64String())
                        : null;
    }

    private String getConflictResolutionRemoteData(ConflictResolution conflictResolution) {
        return
                conflictResolution != null
                        ? (((ExtendedSlotInfo) (conflictResolution.remote))
                        .getBase64String())
                        : null;
    }

    private SdkContext getSdkContext() {
        return this;
    }

    /**
     * Runs on the main looper only, posted from the constructor. A provider creation failure is
     * rethrown unchecked on the main thread.
     */
    private void init() {
        Log.i(TAG, "init loading sdkComponentProvider");
        try {
            sdkComponentProvider = NetflixSdkProvider.createNetflixSdkComponentProvider(applicationContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.i(TAG, "init got sdkComponentProvider " + sdkComponentProvider);

        // The event receiver is registered before the latch is released, so no caller can get past
        // the constructor while events still have nowhere to go.
        sdkComponentProvider.registerEventReceiver(new EventSenderImpl(getSdkContext()));
        latch.countDown();
    }

    private static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Passes the status as its integer value, the form the callback takes. The data strings are
     * only non-null for a conflict.
     */
    private void logAndSendResult(CloudSaveCallback saveCallback, CloudSaveStatus status, String localData, String remoteData) {
        Log.d(TAG, "status: %s", status.name());
        Log.d(TAG, "local : %s", localData);
        Log.d(TAG, "remote: %s", remoteData);
        saveCallback.onResult(status.getValue(), localData, remoteData);
    }

    /**
     * A missing aggregate is reported as 0 rather than null, because the result field is a
     * primitive long.
     */
    private long safeGetValue(AggregatedStat aggregatedStat) {
        return aggregatedStat == null ? 0 : aggregatedStat.value;
    }

    /**
     * Like the other UI and messaging entry points, this runs at once when called on the main
     * thread. From any other thread it is posted to the main looper, so the call returns before
     * the work has run.
     */
    @Override
    public void checkUserAuth(Activity activity) {
        Log.i(TAG, "checkUserAuth");
        if (isOnMainThread()) {
            doCheckAuth(activity);
        } else {
            mainHandler.post(() -> doCheckAuth(activity));
        }
    }

    @Override
    public void deleteSlot(String slotId, CloudSaveCallback callback) {
        CloudSave zenvaDex = sdkComponentProvider.getZenvaDex();
        // Local and remote copies are only filled in on SLOT_CONFLICT. Every other status reaches
        // the callback with both as null.
        zenvaDex.deleteSlot(slotId, result -> {
            String localData = null;
            String remoteData = null;
            if (result.status == CloudSaveStatus.SLOT_CONFLICT) {
                localData = getConflictResolutionLocalData(result.conflictResolution);
                remoteData = getConflictResolutionRemoteData(result.conflictResolution);
            }
            logAndSendResult(callback, result.status, localData, remoteData);
        });
    }

    @Override
    public void getAggregatedStat(String name, StatsCallback callback) {
        Log.d(TAG, "getAggregatedStat(\"%s\")", name);
        // The submitted-value field is 0 because this is a read and nothing was submitted.
        sdkComponentProvider.getStats().getAggregatedStat(name, result -> callback.onResult(new StatsCallback.Result(
                result.status.getValue(),
                name,
                0,
                safeGetValue(result.aggregatedStat)
        )));
    }

    @Override
    public NetflixCrashConfig getCrashReporterConfig() {
        return new NetflixCrashConfig(sdkComponentProvider.getNetflixSdk().getCrashReporterConfig());
    }

    @Override
    public PlayerIdentity getCurrentPlayer() {
        return sdkComponentProvider.getNetflixPlayerIdentity().getCurrentPlayer();
    }

    @Override
    public void getCurrentPlayerEntry(String leaderboardId, LeaderboardEntryCallback callback) {
        sdkComponentProvider.getLeaderboards().getCurrentPlayerEntry(leaderboardId, result -> callback.onResult(new LeaderboardEntryCallback.Result(
                result.status.getValue(),
                result.leaderboardEntry
        )));
    }

    @Override
    public void getEntriesAroundCurrentPlayer(String leaderboardId, int entryLimit, LeaderboardEntriesCallback callback) {
        sdkComponentProvider.getLeaderboards().getEntriesAroundCurrentPlayer(leaderboardId, entryLimit, result -> callback.onResult(new LeaderboardEntriesCallback.Result(
                result.status.getValue(),
                result.page
        )));
    }

    @Override
    public Gson getGson() {
        return this.gson;
    }

    @Override
    public void getLeaderboardInfo(String leaderboardId, LeaderboardInfoCallback callback) {
        sdkComponentProvider.getLeaderboards().getLeaderboardInfo(leaderboardId, result -> callback.onResult(new LeaderboardInfoCallback.Result(
                result.status.getValue(),
                result.info
        )));
    }

    @Override
    public void getMoreEntries(String leaderboardId, String paginationCursor, int entryLimit, int fetchDirection, LeaderboardEntriesCallback callback) {
        // The int direction is converted with FetchDirection.fromValue, so only values that enum
        // knows are meaningful here.
        sdkComponentProvider.getLeaderboards().getMoreEntries(leaderboardId, paginationCursor, entryLimit, FetchDirection.fromValue(fetchDirection), result -> callback.onResult(new LeaderboardEntriesCallback.Result(
                result.status.getValue(),
                result.page
        )));
    }

    public String getNfgSdkVersion() {
        return sdkComponentProvider.getNetflixSdk().getSdkVersion();
    }

    @Override
    public void getPlayerIdentities(String[] playerIds, GetPlayerIdentitiesCallback callback) {
        // String.join throws NullPointerException if playerIds is null, before any request is
        // made.
        Log.v(TAG, "getPlayerIdentities: [" + String.join(",", playerIds) + "]");
        NetflixPlayerIdentity.GetPlayerIdentitiesCallback sdkCallback = new NetflixPlayerIdentity.GetPlayerIdentitiesCallback() {
            @Override
            public void onResult(NetflixPlayerIdentity.GetPlayerIdentitiesResult result) {
                // Success needs both an OK status and a non-null identities map. Each map entry
                // becomes one result item, keyed by player id.
                if (result.status == RequestStatus.OK && result.identities != null) {
                    List<GetPlayerIdentitiesCallback.PlayerIdentityResult> data = new ArrayList<>();
                    for (Map.Entry<String, NetflixPlayerIdentity.PlayerIdentityResult> entry : result.identities.entrySet()) {
                        data.add(new GetPlayerIdentitiesCallback.PlayerIdentityResult(entry.getKey(), entry.getValue()));
                    }
                    callback.onGetPlayerIdentities(new GetPlayerIdentitiesCallback.Result(result.status.getValue(),
                            result.description, data));
                } else {
                    // OK with a null map is reported as ERROR_UNKNOWN. This way callers never see
                    // OK together with null data.
                    RequestStatus status = (result.status == RequestStatus.OK) ? RequestStatus.ERROR_UNKNOWN : result.status;
                    Log.e(TAG, "getPlayerIdentities() error " + status.name());
                    callback.onGetPlayerIdentities(new GetPlayerIdentitiesCallback.Result(status.getValue(), result.description, null));
                }
            }
        };
        // Arrays.asList wraps the caller's array without copying, so changes to that array after
        // this call show through in the list.
        sdkComponentProvider.getNetflixPlayerIdentity().getPlayerIdentities(Arrays.asList(playerIds), sdkCallback);
    }

    @Override
    public void getSlotIds(GetSlotIdsCallback callback) {
        CloudSave zenvaDex = sdkComponentProvider.getZenvaDex();
        zenvaDex.getSlotIds(result -> callback.onResult(result.status.getValue(), result.slotIds));
    }

    @Override
    public void getTopEntries(String leaderboardId, int entryLimit, LeaderboardEntriesCallback callback) {
        sdkComponentProvider.getLeaderboards().getTopEntries(leaderboardId, entryLimit, result -> callback.onResult(new LeaderboardEntriesCallback.Result(
                result.status.getValue(),
                result.page
        )));
    }

    @Override
    public void hideNetflixAccessButton(Activity activityHint) {
        Log.i(TAG, "hideNetflixAccessButton");
        if (isOnMainThread()) {
            doHideNetflixAccessButton(activityHint);
        } else {
            mainHandler.post(() -> doHideNetflixAccessButton(activityHint));
        }
    }

    @Override
    public void hideNetflixMenu(Activity activityHint) {
        Log.i(TAG, "hideNetflixMenu");
        if (isOnMainThread()) {
            doHideNetflixMenu(activityHint);
        } else {
            mainHandler.post(() -> doHideNetflixMenu(activityHint));
        }
    }

    @Override
    public void onDeeplinkReceived(String deeplinkUrl, boolean fromPush) {
        if (isOnMainThread()) {
            doOnDeeplinkReceived(deeplinkUrl, fromPush);
        } else {
            mainHandler.post(() -> doOnDeeplinkReceived(deeplinkUrl, fromPush));
        }
    }

    @Override
    public void onMessagingEvent(int eventType, String data) {
        if (isOnMainThread()) {
            doOnMessagingEvent(eventType, data);
        } else {
            mainHandler.post(() -> doOnMessagingEvent(eventType, data));
        }
    }

    @Override
    public void onPushToken(String pushToken) {
        if (isOnMainThread()) {
            doOnPushToken(pushToken);
        } else {
            mainHandler.post(() -> doOnPushToken(pushToken));
        }
    }

    @Override
    public void readSlot(String slotId, CloudSaveCallback callback) {
        CloudSave zenvaDex = sdkComponentProvider.getZenvaDex();
        zenvaDex.readSlot(slotId, result -> {
            // The slot's own data is read first, whatever the status. On SLOT_CONFLICT it is
            // replaced by the conflict's local copy, and the remote copy is added.
            String localData = (((ExtendedSlotInfo) result.slotInfo).getBase64String());
            String remoteData = null;
            if (result.status == CloudSaveStatus.SLOT_CONFLICT) {
                localData = getConflictResolutionLocalData(result.conflictResolution);
                remoteData = getConflictResolutionRemoteData(result.conflictResolution);
            }
            logAndSendResult(callback, result.status, localData, remoteData);
        });
    }

    /**
     * Static, so it is shared by every instance. Each registration replaces the previous callback,
     * and only the latest one is kept.
     */
    public static NetflixPluginCallback gGlobalCallback;
    @Override
    public void registerNetflixCallback(NetflixPluginCallback callback) {
        Log.i(TAG, "registerNetflixCallback ");
        gGlobalCallback=callback;
    }

    @Override
    public void resolveConflict(String slotId, int conflictResolution, CloudSaveCallback callback) {
        CloudSave zenvaDex = sdkComponentProvider.getZenvaDex();
        // The int choice goes through CloudSaveResolution.fromValue. The result carries status
        // only, so the callback always gets null for both data strings.
        zenvaDex.resolveConflict(slotId, CloudSaveResolution.fromValue(conflictResolution), result -> logAndSendResult(callback, result.status, null, null));
    }

    @Override
    public void saveSlot(String slotId, String slotBase64Data, CloudSaveCallback callback) {
        // The Base64 text is wrapped as given. Nothing here decodes or checks it.
        ExtendedSlotInfo extSlotInfo = new ExtendedSlotInfo(slotBase64Data);
        CloudSave zenvaDex = sdkComponentProvider.getZenvaDex();
        zenvaDex.saveSlot(slotId, extSlotInfo, result -> {
            String localData = null;
            String remoteData = null;
            if (result.status == CloudSaveStatus.SLOT_CONFLICT) {
                localData = getConflictResolutionLocalData(result.conflictResolution);
                remoteData = getConflictResolutionRemoteData(result.conflictResolution);
            }
            logAndSendResult(callback, result.status, localData, remoteData);
        });
    }

    @Override
    public void sendCLEvent(String eventId, String eventData) {
        Log.i(TAG, "sendInGameEvent");
        if (isOnMainThread()) {
            doSendCLEvent(eventId, eventData);
        } else {
            mainHandler.post(() -> doSendCLEvent(eventId, eventData));
        }
    }

    @Override
    public void setLocale(String language, String country, String variant) {
        Log.i(TAG, "setLocale");
        if (isOnMainThread()) {
            doSetLocale(language, country, variant);
        } else {
            mainHandler.post(() -> doSetLocale(language, country, variant));
        }
    }

    @Override
    public void showNetflixAccessButton(Activity activityHint) {
        Log.i(TAG, "showNetflixAccessButton");
        if (isOnMainThread()) {
            doShowNetflixAccessButton(activityHint);
        } else {
            mainHandler.post(() -> doShowNetflixAccessButton(activityHint));
        }
    }

    @Override
    public void showNetflixMenu(Activity activityHint, int openTo) {
        Log.i(TAG, "showNetflixMenu");
        if (isOnMainThread()) {
            doShowNetflixMenu(activityHint, openTo);
        } else {
            mainHandler.post(() -> doShowNetflixMenu(activityHint, openTo));
        }
    }

    @Override
    public void submitStat(String name, long value) {
        // Fire-and-forget: there is no callback, so the caller never learns the outcome. Use
        // submitStatNow when a result is needed.
        Log.d(TAG, "submitStat(\"%s\", %s)", name, value);
        StatItem statItem = new StatItem();
        statItem.name = name;
        statItem.value = value;
        sdkComponentProvider.getStats().submitStat(statItem);
    }

    @Override
    public void submitStatNow(String name, long value, StatsCallback callback) {
        Log.d(TAG, "submitStatNow(\"%s\", %s)", name, value);
        StatItem statItem = new StatItem();
        statItem.name = name;
        statItem.value = value;
        // The name and value reported back are the ones from the result's submittedStat, not the
        // arguments. A missing aggregate is reported as 0.
        sdkComponentProvider.getStats()
                .submitStatNow(statItem, result -> callback.onResult(new StatsCallback.Result(
                        result.status.getValue(),
                        result.submittedStat.name,
                        result.submittedStat.value,
                        safeGetValue(result.aggregatedStat)
                )));
    }
}
