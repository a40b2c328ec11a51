package com.netflix.cl.model.event.session.command;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.event.session.Session;

public abstract class Command extends Session implements Exclusive {
    static String commandContextType;

    static {
        initContextType(false);
    }

    public Command() {
        addContextType(commandContextType);
    }

    public static void initContextType(boolean reinit) {
        if (reinit) {
            initContextType(false);
        }
        commandContextType = SelectProfileCommand.decode("");
    }
}
