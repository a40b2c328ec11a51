package app.deviceid;

public abstract class SecondaryStrings {
    static String captionTwo;
    static String captionDefault;
    static String captionOne;

    public static String getCaption(int index) {
        switch (index) {
            case 1:
                return captionOne;
            case 2:
                return captionTwo;
            default:
                return  captionDefault;
        }
    }

    public static void initCaptions(boolean sync) {
        if (sync)
            initCaptions(false);
        captionOne = NullableAdapterE.decodeString("");
        captionDefault = NullableAdapterE.decodeString("");
        captionTwo = NullableAdapterE.decodeString("");
    }

    static {
        NullableAdapterE.decodeState = 5819;
        initCaptions(false);
    }
}
