package app.action;

import app.header.HeaderData;
import app.request.AbstractMslClient;

public abstract class BaseAction implements ConfigHelper {

    static String errorSeparator;
    static String errorPrefix;
    static {
        initStrings(false);
    }
    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        errorPrefix = ReportErrorAction.decryptString("");
        errorSeparator = ReportErrorAction.decryptString("");
    }

    public final AbstractMslClient session;

    public abstract int getActionId();

    /**
     * Create a new action with the specified request data and client.
     *
     * @param headerData request data.
     * @param session client the action operates on.
     * @throws IllegalArgumentException if the action ID does not match the
     *         action ID in the request data.
     */
    public BaseAction(final HeaderData headerData, final AbstractMslClient session) {
        if (headerData.getActionId() != getActionId()) {
            throw new IllegalArgumentException(errorPrefix + Integer.valueOf(getActionId()) + errorSeparator + Integer.valueOf(headerData.getActionId()));
        }
        headerData.getActionType().name();
        headerData.getActionType().getCode();
        this.session = session;
    }

}
