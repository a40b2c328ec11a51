package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ControllerCharacteristics extends Data {
    private Boolean buttonSet;
    private Boolean gyrometer;
    private Boolean triggerRight;
    private Boolean bumperLeft;
    private Boolean dPad;
    private Boolean bumperRight;
    private Boolean joystickRight;
    private Boolean haptics;
    private Boolean joystickLeft;
    private Boolean triggerLeft;
    private Boolean menuHomeButton;
    private Boolean microphone;
    static String buttonSetKey;
    static String gyrometerKey;
    static String triggerRightKey;
    static String bumperLeftKey;
    static String dPadKey;
    static String bumperRightKey;
    static String joystickRightKey;
    static String hapticsKey;
    static String joystickLeftKey;
    static String triggerLeftKey;
    static String menuHomeButtonKey;
    static String microphoneKey;

    public ControllerCharacteristics(final Boolean buttonSet, final Boolean dPad, final Boolean bumperLeft, final Boolean gyrometer, final Boolean triggerRight, final Boolean bumperRight, final Boolean joystickRight, final Boolean haptics, final Boolean joystickLeft, final Boolean triggerLeft, final Boolean menuHomeButton, final Boolean microphone) {
        this.buttonSet = buttonSet;
        this.dPad = dPad;
        this.bumperLeft = bumperLeft;
        this.gyrometer = gyrometer;
        this.triggerRight = triggerRight;
        this.bumperRight = bumperRight;
        this.joystickRight = joystickRight;
        this.haptics = haptics;
        this.joystickLeft = joystickLeft;
        this.triggerLeft = triggerLeft;
        this.menuHomeButton = menuHomeButton;
        this.microphone = microphone;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject object = super.toJSONObject();
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.buttonSetKey, this.buttonSet);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.dPadKey, this.dPad);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.bumperLeftKey, this.bumperLeft);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.gyrometerKey, this.gyrometer);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.triggerRightKey, this.triggerRight);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.bumperRightKey, this.bumperRight);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.joystickRightKey, this.joystickRight);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.hapticsKey, this.haptics);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.joystickLeftKey, this.joystickLeft);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.triggerLeftKey, this.triggerLeft);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.menuHomeButtonKey, this.menuHomeButton);
        ExtCLUtils.addObjectToJson(object, ControllerCharacteristics.microphoneKey, this.microphone);
        return object;
    }

    // Decodes the JSON key names; a true argument first re-runs it with false.
    public static void initKeys(final boolean init) {
        if (init) {
            initKeys(!init);
        }
        ControllerCharacteristics.buttonSetKey = ErrorType.decode("");
        ControllerCharacteristics.dPadKey = ErrorType.decode("");
        ControllerCharacteristics.bumperLeftKey = ErrorType.decode("");
        ControllerCharacteristics.gyrometerKey = ErrorType.decode("");
        ControllerCharacteristics.triggerRightKey = ErrorType.decode("");
        ControllerCharacteristics.bumperRightKey = ErrorType.decode("");
        ControllerCharacteristics.joystickRightKey = ErrorType.decode("");
        ControllerCharacteristics.hapticsKey = ErrorType.decode("");
        ControllerCharacteristics.joystickLeftKey = ErrorType.decode("");
        ControllerCharacteristics.triggerLeftKey = ErrorType.decode("");
        ControllerCharacteristics.menuHomeButtonKey = ErrorType.decode("");
        ControllerCharacteristics.microphoneKey = ErrorType.decode("");
    }

    static {
        initKeys(false);
    }
}
