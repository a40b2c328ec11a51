/*
 * Runs the error action: execute sets a boolean preference, then either kills the process when the
 * activity tracker reports no started activities, or logs and reports an MSL error through the
 * event sink. It also provides decryptString. The other action classes call decryptString to fill
 * their static message strings, using a key table that is built on first use.
 */
package app.action;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.util.DeviceInfo;
import com.netflix.mediaclient.util.PreferenceStore2;

import app.drm.ErrorReporter;
import app.header.HeaderData;
import app.license.AppConfig;
import app.request.AbstractMslClient;
import app.status.ActivityTracker;

public final class ReportErrorAction extends BaseAction {

    static String logTag;
    static String successMessage;
    static String failureMessage;
    static String clearTarget;
    static {
        initStrings56(false);
    }
    public static void initStrings56(boolean force) {
        if (force) initStrings56(false);
        logTag = ReportErrorAction.decryptString("");
        failureMessage = ReportErrorAction.decryptString("");
        clearTarget = ReportErrorAction.decryptString("");
        successMessage = ReportErrorAction.decryptString("");
    }

    /**
     * Built on the first decryptString call and reused afterwards. It holds Short.MAX_VALUE
     * (32767) entries, and each entry is in 0..62 because every value is reduced modulo 63 from a
     * non-negative sum.
     */
    public static char[] xorKeyTable;

    /**
     * XORs each char of st with the table entry at the same index, so the output is as long as the
     * input. st must be at most 32767 chars long, or the table lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decryptString(final String st) {
        if (xorKeyTable == null) {
            final int max = Short.MAX_VALUE;
            xorKeyTable = new char[max];
            int value = 3;
            for (int index = 0; index < max; ++index) {
                value = (value + (value ^ index) + 103) % 63;
                xorKeyTable[index] = (char) value;
            }
        }
        final char[] buff = new char[st.length()];
        final char[] stChars = st.toCharArray();
        for (int index = 0; index < st.length(); ++index) {
            // buff starts zero-filled, so += just stores the XOR result.
            buff[index] += (char) (stChars[index] ^ xorKeyTable[index]);
        }
        return new String(buff);
    }

    @Override
    public final int getActionId() {
        // Must equal the action ID in the header data, or the BaseAction constructor throws
        // IllegalArgumentException.
        return 106046;
    }

    @Override
    public final void execute() {
        final AppConfig sessionTransport = (AppConfig) session.sessionTransport;
        // The preference is written before the branch, so it is set whether the process is killed
        // or the error is reported.
        PreferenceStore2.putBoolean(sessionTransport.context, clearTarget, true);

        // Kill the process only when no activity has been started; otherwise report the error.
        if (sessionTransport.activityHost != null &&
                !((ActivityTracker)sessionTransport.activityHost)
                        .hasStartedActivities()) {
            Log.logDebug(logTag, successMessage);
            // The return that follows keeps this path from also sending the error report below.
            DeviceInfo.muteAndKillProcess(sessionTransport.context);
            return;
        }

        // Reached when activityHost is null or has started activities. The error goes to eventSink
        // as StatusCode.MSL_ERROR with no exception attached.
        Log.logDebug(logTag, failureMessage);
        ((ErrorReporter) sessionTransport.eventSink).reportError(StatusCode.MSL_ERROR, null);
    }

    /**
     * Create a new error action with the specified request data and client.
     *
     * @param headerData request data.
     */
    public ReportErrorAction(final HeaderData headerData, final AbstractMslClient session) {
        super(headerData, session);
    }
}
