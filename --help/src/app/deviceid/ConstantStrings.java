package app.deviceid;

public abstract class ConstantStrings {
    static String labelOne;
    static String labelDefault;
    static String labelThree;
    static String labelTwo;

    public static String getLabel(int index) {
        switch (index) {
            case 1:
                return labelOne;
            case 2:
                return labelTwo;
            case 3:
                return labelThree;
            default:
                return labelDefault;
        }
    }

    public static void initLabels(boolean sync) {
        if (sync)
            initLabels(false);
        labelOne = NullableAdapterE.decodeString("");
        labelTwo = NullableAdapterE.decodeString("");
        labelDefault = NullableAdapterE.decodeString("");
        labelThree = NullableAdapterE.decodeString("");
    }

    static {
        NullableAdapterE.decodeState = 5819;
        initLabels(false);
    }
}
