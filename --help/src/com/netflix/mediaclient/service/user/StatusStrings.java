package com.netflix.mediaclient.service.user;

public abstract class StatusStrings {
	static String DESCRIPTION_3;
	static String KEY_1;
	static String DESCRIPTION_2;
	static String KEY_3;
	static String DESCRIPTION_5;
	static String KEY_2;
	static String DESCRIPTION_DEFAULT;
	static String KEY_4;
	static String DESCRIPTION_4;
	static String KEY_5;
	static String DESCRIPTION_1;

    public static void initStrings(boolean reinit) {
        if (reinit)
            initStrings(false);

        DESCRIPTION_3 = SignInCallback.decode("");
        KEY_1 = SignInCallback.decode("");
        DESCRIPTION_2 = SignInCallback.decode("");
        KEY_3 = SignInCallback.decode("");
        DESCRIPTION_5 = SignInCallback.decode("");
        KEY_2 = SignInCallback.decode("");
        DESCRIPTION_DEFAULT = SignInCallback.decode("");
        KEY_4 = SignInCallback.decode("");
        DESCRIPTION_4 = SignInCallback.decode("");
        KEY_5 = SignInCallback.decode("");
        DESCRIPTION_1 = SignInCallback.decode("");
    }
    static {
        initStrings(false);
    }

    static public final String nameOf(int i) {
        return name(i);
    }

    public static String name(int i) {
        switch (i) {
        case 5:
            return KEY_5;
        case 4:
            return KEY_4;
        case 3:
            return KEY_3;
        case 2:
            return KEY_2;
        case 1:
            return KEY_1;
        default:
            throw null;
        }
    }

    public static String description(int i) {
        switch (i) {
        case 5:
            return DESCRIPTION_5;
        case 4:
            return DESCRIPTION_4;
        case 3:
            return DESCRIPTION_3;
        case 2:
            return DESCRIPTION_2;
        case 1:
            return DESCRIPTION_1;
        default:
            return DESCRIPTION_DEFAULT;
        }
    }

}
