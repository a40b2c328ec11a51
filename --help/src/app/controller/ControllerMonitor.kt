package app.controller

import android.content.Context
import android.hardware.input.InputManager
import android.view.InputDevice
import com.netflix.mediaclient.Log

/**
 * Reports the game controllers connected when gameplay starts.
 */
class ControllerMonitor(context: Context) {
    private val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager?

    fun reportAllDevices() {
        val manager = inputManager ?: return
        for (id in manager.inputDeviceIds) {
            val device = manager.getInputDevice(id) ?: continue
            val sources = device.sources
            if (sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD ||
                sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK
            ) {
                Log.logDebug(AuthCheckHandler.decode(""), AuthCheckHandler.decode("") + device.name)
            }
        }
    }
}
