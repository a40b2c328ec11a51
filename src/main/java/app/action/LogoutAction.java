package app.action;

import app.header.HeaderData;
import app.license.AppConfig;
import app.request.AbstractMslClient;

/**
 * Request an MSL logout and report it as an event.
 */
public final class LogoutAction extends BaseAction {

    static String logoutEventName;
    static {
        initStrings55(false);
    }
    public static void initStrings55(boolean force) {
        if (force) initStrings55(false);
        logoutEventName = ReportErrorAction.decryptString("");
    }

    @Override
    public final int getActionId() {
        return 106030;
    }

    @Override
    public final void execute() {
        // Only execute this action once per client.
        synchronized (session.started) {
            if (session.started.get()) {
                return;
            }
            session.started.set(true);
        }
        session.clearCaches();
        ((AppConfig) session.sessionTransport).logoutHandler.requestMslLogout();
        ((AppConfig) session.sessionTransport).logEvent(logoutEventName, null, null);
    }

    /**
     * Create a new MSL logout action with the specified request data.
     *
     * @param headerData request data.
     */
    public LogoutAction(final HeaderData headerData, final AbstractMslClient session) {
        super(headerData, session);
    }
}
