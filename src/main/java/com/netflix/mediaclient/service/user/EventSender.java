/*
 * Keeps the signed-in user, the profile list and the current profile in memory and mirrors them to
 * preferences under the useragent_* keys. At startup AuthFailureError() reloads the stored
 * profiles and user and restores the saved profile if the msl service still accepts it. Profile
 * lists from elsewhere go through JSONException(List, boolean) or values(List). Selection goes
 * through valueOf(String, reason), which records session and language changes, and logout clears
 * memory and may write a logout record to the shared store. The saved profile id used for restore
 * is held by noConnectionError.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;
import android.os.Handler;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.session.ProfileGuid;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.ui.api.ProfileGateReason;
import com.netflix.mediaclient.util.logD;
import com.netflix.mediaclient.util.logDx;
import com.netflix.mediaclient.util.logEx;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in user, the profiles and the current profile, and persists them.
 */
public final class EventSender{
  private final PlatformClientContext platformContext;
  private final Context context;

  private final com.netflix.mediaclient.service.valueOf serviceManager;


  private List<UserProfile> profiles;
  private User currentUser;

  private final logWx keyValueStore;
  private final NoConnectionError noConnectionError;
  private UserProfile currentProfile;
  /**
   * Read once in the constructor and never updated, so ServerError() returns the id saved at
   * construction, not the guid of a profile picked later.
   */
  private final String currentProfileId;
  /**
   * Set to true by any selection whose reason is not login; only logout resets it.
   */
  private boolean profileSwitching;


  EventSender(PlatformClientContext platformContext, Handler selfHandler,
                     com.netflix.mediaclient.service.valueOf mgr) {
    this.platformContext = platformContext;
    this.context = platformContext.valueOf();
    noConnectionError = new NoConnectionError(context, mgr);
    serviceManager = mgr;
    currentProfileId = logDx.NetworkError(context, "useragent_current_profile_id", null);
    keyValueStore = new logWx(context);

  }

  /**
   * Restores state from preferences. Profiles and user are reloaded first, because the restore
   * selection at the end searches the reloaded list.
   */
  final void AuthFailureError() {

    String profilesDataStr = logDx.NetworkError(context, "useragent_userprofiles_data", null);
    if (profilesDataStr != null) {
      profiles = logE.JSONException(profilesDataStr);
    }

    String userDataStr = logDx.NetworkError(context, "useragent_user_data", null);
    if (userDataStr != null) {
      // A stored user string that logEx.AuthFailureError rejects leaves the user null instead of
      // parsing it.
      currentUser = logEx.AuthFailureError(userDataStr) ? null : new com.netflix.mediaclient.service.webclient.model.leafs.JSONException(userDataStr);
    }

    String guid = currentProfileId;
    com.netflix.mediaclient.service.msl.values mslHandle = (com.netflix.mediaclient.service.msl.values) serviceManager.AuthFailureError("msl");
    // Restores only when the msl service accepts the saved id; otherwise currentProfile stays
    // unset.
    if (mslHandle.NetworkError(guid)) {
      noConnectionError.NetworkError(guid);
      valueOf(guid, getLogTag.restoreProfile);
    }
  }


  /**
   * Switches to the given profile: it records the id, adds or replaces the profile in the stored
   * list, applies its primary language, and then selects it by guid, which also starts a logging
   * session.
   */
  final void AuthFailureError(String profileId, UserProfile profile) {
    noConnectionError.NetworkError(profileId);
    valueOf(profile);
    if (profile != null) {
      profile.getPrimaryLanguage();
      com.netflix.mediaclient.b.valueOf.values(context).NetworkError(profile.getPrimaryLanguage());
    }
    currentProfile = profile;
    valueOf(profile.getProfileGuid(), getLogTag.switchProfile);
  }


  /**
   * Linear search returning the first profile whose guid matches; null when the list is unset, the
   * guid is rejected by logEx.AuthFailureError, or nothing matches.
   */
  final UserProfile JSONException(String profileGuid) {
    if ((profiles == null) || (logEx.AuthFailureError(profileGuid))) {
      return null;
    }

    for (UserProfile profile : profiles) {
      if ((profile != null) && (profileGuid.equals(profile.getProfileGuid()))) {
        return profile;
      }
    }
    return null;
  }


  /**
   * A null user is ignored, so earlier data is kept in memory and in preferences.
   */
  final void JSONException(User currentUser) {
    if (currentUser == null) {
      return;
    }
    this.currentUser = currentUser;
    logDx.AuthFailureError(context, "useragent_user_data", currentUser.toString());
  }


  final void JSONException(String key, String val) {
    keyValueStore.values(key, val);
  }


  /**
   * Replaces the profile list. When the new list holds the current guid, that new object becomes
   * current and inherits the old current profile's missing values. Example: a new copy whose
   * access token is null gets the old token, but keeps its own non-null logging id.
   */
  public final void JSONException(List<UserProfile> profiles2, boolean checkLocks) {
    if (profiles2 == null) {
      return;
    }
    profiles = profiles2;
    noConnectionError.JSONException();
    boolean shouldSwitchProfile = true;
    for (UserProfile profile : profiles2) {
      if ((profile.getProfileGuid() != null) &&
          (profile.getProfileGuid().equals(noConnectionError.JSONException()))) {
        String gamerProfileId = currentProfile.getGamerProfileId();
        String loggingId = currentProfile.getLoggingId();
        String gamerAccessToken = currentProfile.getGamerAccessToken();
        if (profile.getLoggingId() != null) {
          profile.getLoggingId();
        } else {
          profile.setLoggingId(loggingId);
        }
        if (profile.getGamerProfileId() != null) {
          profile.getGamerProfileId();
        }
        else
        {
          profile.setGamerProfileId(gamerProfileId);
        }
        if (profile.getGamerAccessToken() != null) {
          profile.getGamerAccessToken();
        } else {
          profile.setGamerAccessToken(gamerAccessToken);
        }
        currentProfile = profile;
        shouldSwitchProfile = false;
        break;
      }
    }
    // No match means the current profile is gone from the list: the saved id falls back to the
    // user guid, selection runs with the reason currentProfileDeleted, and the profile gate is
    // shown.
    if (shouldSwitchProfile) {
      currentUser.getUserGuid();
      noConnectionError.NetworkError(currentUser.getUserGuid());
      noConnectionError.JSONException();
      valueOf(noConnectionError.JSONException(), getLogTag.currentProfileDeleted);
      platformContext.NetworkError().showProfileGate(ProfileGateReason.currentProfileDeletedElsewhere);
    }

    // The list is persisted after the current-profile reconciliation, whichever branch ran.
    logE.valueOf(context, profiles);

    // The lock check runs only when checkLocks is true and looks at the current profile as it
    // stands after the reconciliation above.
    if ((checkLocks) &&
        ((currentProfile.isProfilePinLocked()) || (logE.valueOf(currentProfile)))) {
      platformContext.NetworkError().showProfileGate(ProfileGateReason.currentProfilePinLocked);
    }
  }


  final User NetworkError() {
    return currentUser;
  }


  /**
   * Gives the value stored under the profile guid only for pin-locked profiles; unlocked profiles
   * give null without a lookup.
   */
  final String NetworkError(UserProfile profile) {
    return profile.isProfilePinLocked()
        ? keyValueStore.values(profile.getProfileGuid())
        : null;
  }


  /**
   * False without a current profile or guid; otherwise the msl service decides.
   */
  final boolean JSONException() {
    if (currentProfile == null) {
      return false;
    }
    if (currentProfile.getProfileGuid() == null) {
      return false;
    }
    com.netflix.mediaclient.service.msl.values mslHandle = (com.netflix.mediaclient.service.msl.values) serviceManager.AuthFailureError("msl");
    return mslHandle.NetworkError(currentProfile.getProfileGuid());
  }


  /**
   * No current profile gives SIGNED_OUT; a profile with gamer profile id, logging id and access
   * token all set gives ACCOUNT_COMPLETE; a profile lacking any of the three, e.g. a null token,
   * gives SIGNED_IN.
   */
  final UserAgent.UserState NoConnectionError() {
    if (currentProfile == null) {
      return UserAgent.UserState.SIGNED_OUT;
    }
    boolean isGamerProfileIdValid = true;
    if (currentProfile.getGamerProfileId() == null
        || currentProfile.getLoggingId() == null
        || currentProfile.getGamerAccessToken() == null) {
      isGamerProfileIdValid = false;
    }

    // SignedIn requires a gamer profile id, a logging id and a gamer access token
    return (isGamerProfileIdValid) ? UserAgent.UserState.ACCOUNT_COMPLETE : UserAgent.UserState.SIGNED_IN;
  }


  final String ParseError() {
    return context.getPackageName();
  }


  public final List<UserProfile> Request() {
    return profiles;
  }


  /**
   * Passes the three useragent_* keys and the nf_user_status_loggedin key to the preference
   * helper, then ends with its JSONException() call; in-memory state is not touched here.
   */
  final void Request$ResourceLocationType() {
    logD prefs = new logD(context);
    prefs.values("useragent_userprofiles_data");
    prefs.values("useragent_user_data");
    prefs.values("useragent_current_profile_id");
    prefs.AuthFailureError("nf_user_status_loggedin");
    prefs.JSONException();
  }


  public final String ServerError() {
    return currentProfileId;
  }


  final boolean getLogTag() {
    return profileSwitching;
  }


  public final NoConnectionError valueOf() {
    return noConnectionError;
  }


  /**
   * Clears memory state and the saved id. Except for SharedLogout, it writes a logout record to
   * the shared store with the current time as both its sign-out and creation times and this
   * package as writer.
   */
  final void valueOf(UserAgent.LogoutReason reason)
  {
    noConnectionError.NoConnectionError();
    currentProfile = null;
    profiles = null;
    currentUser = null;
    profileSwitching = false;

    if (reason != UserAgent.LogoutReason.SharedLogout) {
      NgpStoreApi ngpStoreApi = serviceManager.AuthFailureError();
      NgpStoreApi.LogoutStoreBlob data = new NgpStoreApi.LogoutStoreBlob();
      data.sharedSignOutTime = System.currentTimeMillis();
      data.creationTimeInMs = data.sharedSignOutTime;
      data.writer = context.getPackageName();

      ngpStoreApi.writeLogoutStore(data);
    }
  }
  /**
   * Adds the given profile to the current profiles. Replaces the existing profile if profileGuid already exists.
   */
  final void valueOf(UserProfile profile) {
    // When the list is unset it is loaded from preferences, or started empty, so an add never
    // fails on a missing list.
    if (profiles == null) {
      String profilesDataStr = logDx.NetworkError(context, "useragent_userprofiles_data", null);
      if (logEx.NetworkError(profilesDataStr)) {
        profiles = logE.JSONException(profilesDataStr);
      }
      if (profiles == null) {
        profiles = new ArrayList<>();
      }
    }
    boolean contains = false;
    int index = 0;
    for (UserProfile p : profiles) {
      if (logEx.AuthFailureError(p.getProfileGuid(), profile.getProfileGuid())) {
        contains = true;
        break;
      }
      index++;
    }

    // The guid match decides replace or append. Example: with [A, B], a new B goes to index 1 in
    // place of the old B, while a new C is appended at index 2.
    if (contains) {
      profiles.set(index, profile);
    } else {
      profiles.add(profile);
    }
    logE.valueOf(context, profiles);
  }


  /**
   * Picks the first profile whose guid equals profileId. If there is no list or no match,
   * currentProfile becomes null. Any reason other than login marks a profile switch and starts a
   * Logger session keyed by the guid, and every match applies the profile's primary language.
   */
  public final void valueOf(String profileId, getLogTag reason) {
    if (profiles == null) {
      currentProfile = null;
      return;
    }
    for (UserProfile p : profiles) {
      if (p.getProfileGuid().equals(profileId)) {
        currentProfile = p;
        if (reason != getLogTag.login) {
          profileSwitching = true;
          Logger.INSTANCE.startSession(new ProfileGuid(profileId));
        } else {
          Boolean.valueOf(profileSwitching);
        }
        com.netflix.mediaclient.b.valueOf.values(context).NetworkError(currentProfile.getPrimaryLanguage());
        if (reason == getLogTag.restoreProfile) {
          currentProfile.isProfilePinLocked();
        }
        return;
      }
    }
    currentProfile = null;
  }

  final UserProfile values() {
    return currentProfile;
  }

  /**
   * Replaces and persists the list without reconciling the current profile, unlike the
   * two-argument JSONException.
   */
  final void values(List<UserProfile> profiles) {
    if (profiles == null) {
      return;
    }
    this.profiles = profiles;
    noConnectionError.JSONException();
    logE.valueOf(context, this.profiles);
  }

  /**
   * Shows the pin-locked gate when the current profile is pin locked or logE.valueOf flags it;
   * both cases use the same gate reason.
   */
  public final void values(boolean checkLocks) {
    if (currentProfile.isProfilePinLocked()) {
      platformContext.NetworkError().showProfileGate(ProfileGateReason.currentProfilePinLocked);
    } else if (logE.valueOf(currentProfile)) {
      platformContext.NetworkError().showProfileGate(ProfileGateReason.currentProfilePinLocked);
    }
  }
}
