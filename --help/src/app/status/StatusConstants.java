package app.status;

import com.netflix.mediaclient.StatusCode;

/**
 * The fixed statuses of the platform. Names that callers use for the same outcome share one instance.
 */
public final class StatusConstants {
    public static final StatusCodeError2 OK = new StatusCodeError2(StatusCode.OK);
    public static final StatusCodeError2 SUCCESS = OK;
    public static final StatusCodeError2 success = OK;
    public static final StatusCodeError2 DEFAULT = OK;
    public static final StatusCodeError2 UNKNOWN_ERROR = new StatusCodeError2(StatusCode.UNKNOWN_ERROR);
    public static final StatusCodeError2 FAILURE = UNKNOWN_ERROR;
    public static final StatusCodeError2 GENERIC_FAILURE = UNKNOWN_ERROR;
    public static final StatusCodeError2 unknownError = UNKNOWN_ERROR;
    public static final StatusCodeError2 fallback = UNKNOWN_ERROR;
    public static final StatusCodeError2 value = UNKNOWN_ERROR;
    public static final StatusCodeError2 NO_STATUS = UNKNOWN_ERROR;
    public static final StatusCodeError2 CLOSE_MENU = UNKNOWN_ERROR;
    public static final StatusCodeError2 NO_CONNECTIVITY = new StatusCodeError2(StatusCode.NO_CONNECTIVITY);
    public static final StatusCodeError2 NETWORK_UNAVAILABLE = NO_CONNECTIVITY;
    public static final StatusCodeError2 NO_NETWORK = NO_CONNECTIVITY;
    public static final StatusCodeError2 DRM_UNSUPPORTED_SCHEME = new StatusCodeError2(StatusCode.DRM_UNSUPPORTED_SCHEME);
    public static final StatusCodeError2 UNSUPPORTED_SCHEME = DRM_UNSUPPORTED_SCHEME;
    public static final StatusCodeError2 DEVICE_INFO_UNSUPPORTED_SCHEME = DRM_UNSUPPORTED_SCHEME;
    public static final StatusCodeError2 DRM_ILLEGAL_STATE = new StatusCodeError2(StatusCode.DRM_ILLEGAL_STATE);
    public static final StatusCodeError2 DRM_BAD_STATE = DRM_ILLEGAL_STATE;
    public static final StatusCodeError2 LOGIN_CONFIGURATION_FAILED = new StatusCodeError2(StatusCode.LOGIN_CONFIGURATION_FAILED);
    public static final StatusCodeError2 INVALID_LOGIN_CONFIGURATION = LOGIN_CONFIGURATION_FAILED;
    public static final StatusCodeError2 LOGOUT_REQUEST_FAILED = new StatusCodeError2(StatusCode.LOGOUT_REQUEST_FAILED);
    public static final StatusCodeError2 LOGOUT_FAILED = LOGOUT_REQUEST_FAILED;
    public static final StatusCodeError2 REGISTER_FAILED = new StatusCodeError2(StatusCode.REGISTER_FAILED);
    public static final StatusCodeError2 REGISTER_UNSUCCESSFUL = REGISTER_FAILED;
    public static final StatusCodeError2 REVOKE_FAILED = new StatusCodeError2(StatusCode.REVOKE_FAILED);
    public static final StatusCodeError2 REVOKE_UNSUCCESSFUL = REVOKE_FAILED;
    public static final StatusCodeError2 SSO_RENEW_FAILED = new StatusCodeError2(StatusCode.SSO_RENEW_FAILED);
    public static final StatusCodeError2 SSO_RENEW_ERROR = SSO_RENEW_FAILED;
    public static final StatusCodeError2 PROVISION_DENIED = new StatusCodeError2(StatusCode.PROVISION_DENIED);
    public static final StatusCodeError2 deniedByServer = PROVISION_DENIED;
    public static final StatusCodeError2 PROVISION_NULL_RESPONSE = new StatusCodeError2(StatusCode.PROVISION_NULL_RESPONSE);
    public static final StatusCodeError2 nullResponse = PROVISION_NULL_RESPONSE;
    public static final StatusCodeError2 PROVISION_FAILED = new StatusCodeError2(StatusCode.PROVISION_FAILED);
    public static final StatusCodeError2 provisionFailed = PROVISION_FAILED;
    public static final StatusCodeError2 NO_PROFILE_INFO = new StatusCodeError2(StatusCode.NO_PROFILE_INFO);
    public static final StatusCodeError2 noProfileInfo = NO_PROFILE_INFO;
    public static final StatusCodeError2 CP_GATEWAY_APP_UPDATE = new StatusCodeError2(StatusCode.CP_GATEWAY_APP_UPDATE);
    public static final StatusCodeError2 INIT_FAILED = new StatusCodeError2(StatusCode.INIT_FAILED);
    public static final StatusCodeError2 INVALID_PROFILE_DATA = new StatusCodeError2(StatusCode.INVALID_PROFILE_DATA);
    public static final StatusCodeError2 INVALID_STATE = new StatusCodeError2(StatusCode.INVALID_STATE);
    public static final StatusCodeError2 KEY_REQUEST_FAILED = new StatusCodeError2(StatusCode.KEY_REQUEST_FAILED);
    public static final StatusCodeError2 LOGIN_ERROR = new StatusCodeError2(StatusCode.LOGIN_ERROR);
    public static final StatusCodeError2 MISSING_GAMER_TOKEN = new StatusCodeError2(StatusCode.MISSING_GAMER_TOKEN);
    public static final StatusCodeError2 MISSING_PROFILE_DATA = new StatusCodeError2(StatusCode.MISSING_PROFILE_DATA);
    public static final StatusCodeError2 NOT_READY = new StatusCodeError2(StatusCode.NOT_READY);
    public static final StatusCodeError2 NO_SESSION = new StatusCodeError2(StatusCode.NO_SESSION);
    public static final StatusCodeError2 PROFILE_NOT_AUTHORIZED = new StatusCodeError2(StatusCode.PROFILE_NOT_AUTHORIZED);
    public static final StatusCodeError2 PROFILE_PIN_MISMATCH = new StatusCodeError2(StatusCode.PROFILE_PIN_MISMATCH);
    public static final StatusCodeError2 UNKNOWN_PROFILE = new StatusCodeError2(StatusCode.UNKNOWN_PROFILE);
    public static final StatusCodeError2 PROPERTY_CHECK_FAILED = new StatusCodeError2(StatusCode.PROPERTY_CHECK_FAILED);
    public static final StatusCodeError2 PROVIDE_KEY_RESPONSE_FAILED = new StatusCodeError2(StatusCode.PROVIDE_KEY_RESPONSE_FAILED);
    public static final StatusCodeError2 RESTORE_KEY_FAILED = new StatusCodeError2(StatusCode.RESTORE_KEY_FAILED);
    public static final StatusCodeError2 SESSION_CREATION_FAILED = new StatusCodeError2(StatusCode.SESSION_CREATION_FAILED);
    public static final StatusCodeError2 START_TIMEOUT = new StatusCodeError2(StatusCode.START_TIMEOUT);
    public static final StatusCodeError2 SYNC_FAILED = new StatusCodeError2(StatusCode.SYNC_FAILED);
    public static final StatusCodeError2 WIDEVINE_NOT_SUPPORTED = new StatusCodeError2(StatusCode.WIDEVINE_NOT_SUPPORTED);
    public static final StatusCodeError2 WIDEVINE_PLUGIN_BAD_STATE = new StatusCodeError2(StatusCode.WIDEVINE_PLUGIN_BAD_STATE);
    public static final StatusCodeError2 ESN_MIGRATION_NO_NETWORK = NO_CONNECTIVITY;
    public static final StatusCodeError2 MSL_INIT_FAILED = INIT_FAILED;
    public static final StatusCodeError2 MSL_TOO_MANY_RETRIES = new StatusCodeError2(StatusCode.MSL_ERROR);
    public static final StatusCodeError2 MSL_ERROR_207007 = new StatusCodeError2(StatusCode.g1);
    public static final StatusCodeError2 MSL_ERROR_204042 = new StatusCodeError2(StatusCode.n1);
    public static final StatusCodeError2 MSL_ERROR_207004 = new StatusCodeError2(StatusCode.l1);

    private StatusConstants() {
    }
}
