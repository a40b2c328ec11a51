package com.netflix.nfgsdk.internal

import com.google.gson.JsonObject
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AppTamperingDetected
import com.netflix.cl.model.game.mobile.AppTamperingType
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.concurrent.atomic.AtomicInteger
import no.promon.shield.callbacks.AdbStatusData
import no.promon.shield.callbacks.CallbackData
import no.promon.shield.callbacks.CallbackHandler
import no.promon.shield.callbacks.CallbackType
import no.promon.shield.callbacks.DebuggerData
import no.promon.shield.callbacks.DeveloperOptionsData
import no.promon.shield.callbacks.EmulatedInputData
import no.promon.shield.callbacks.EmulatorData
import no.promon.shield.callbacks.ExtendedObserver
import no.promon.shield.callbacks.FilesystemScanningData
import no.promon.shield.callbacks.FilesystemWatchingData
import no.promon.shield.callbacks.HookingFrameworksData
import no.promon.shield.callbacks.KeyboardData
import no.promon.shield.callbacks.NativeCodeHooksData
import no.promon.shield.callbacks.RepackagingData
import no.promon.shield.callbacks.RootingData
import no.promon.shield.callbacks.ScreenMirroringData
import no.promon.shield.callbacks.ScreenreaderData
import no.promon.shield.callbacks.TaskHijackingData
import no.promon.shield.callbacks.UntrustedSourceAppData
import no.promon.shield.callbacks.VirtualSpaceAppData

@CallbackHandler
class ExtendedObserverImplementation : ExtendedObserver {

    override fun handleCallback(callbackData: CallbackData?) {
        var tamperingType: AppTamperingType? = null
        var tampered = false
        val info = StringBuilder()
        var areStatesChanged = false
        when (callbackData?.callbackType) {
            CallbackType.ADB_STATUS -> {
                tampered = (callbackData as AdbStatusData).isAdbActive
                tamperingType = AppTamperingType.adbStatus
                areStatesChanged = updateFlag(tampered, adbStatusState)
            }
            CallbackType.DEBUGGER -> {
                tampered = (callbackData as DebuggerData).isRunningUnderDebugger
                tamperingType = AppTamperingType.debugger
                areStatesChanged = updateFlag(tampered, debuggerState)
            }
            CallbackType.DEVELOPER_OPTIONS -> {
                tampered = (callbackData as DeveloperOptionsData).isDeveloperOptionsEnabled
                tamperingType = AppTamperingType.developerOptions
                areStatesChanged = updateFlag(tampered, developerOptionsState)
            }
            CallbackType.EMULATED_INPUT -> {
                tamperingType = AppTamperingType.emulatedInput
                tampered = (callbackData as EmulatedInputData).isInputEmulated
                areStatesChanged = updateFlag(tampered, emulatedInputState)
            }
            CallbackType.EMULATOR -> {
                tamperingType = AppTamperingType.emulator
                tampered = (callbackData as EmulatorData).isRunningOnEmulator
                areStatesChanged = updateFlag(tampered, emulatorState)
            }
            CallbackType.FILESYSTEM_SCANNING -> {
                tamperingType = AppTamperingType.filesystemScanning
                with(callbackData as FilesystemScanningData) {
                    tampered = isSuspiciousFileDetected
                    if (isSuidOrSgidDetected) {
                        info.append(decryptString(""))
                    }
                    if (isSuDetected) {
                        info.append(decryptString(""))
                    }
                }
                areStatesChanged = updateFlag(tampered, filesystemScanningState)
            }
            CallbackType.FILESYSTEM_WATCHING -> {
                tamperingType = AppTamperingType.filesystemWatching
                with(callbackData as FilesystemWatchingData) {
                    tampered = isSuidOrSgidDetected || isSuDetected
                    if (tampered) {
                        info.append(decryptString(""))
                        info.append(suspiciousFileName)
                    }
                }
                areStatesChanged = updateFlag(tampered, filesystemWatchingState)
            }
            CallbackType.HOOKING_FRAMEWORKS -> {
                tampered = (callbackData as HookingFrameworksData).areHookingFrameworksPresent()
                tamperingType = AppTamperingType.hookingFrameworks
                areStatesChanged = updateFlag(tampered, hookingFrameworksState)
            }
            CallbackType.KEYBOARD -> {
                tamperingType = AppTamperingType.keyboard
                with(callbackData as KeyboardData) {
                    tampered = isKeyboardUntrusted
                    areStatesChanged = updateFlag(tampered, keyboardState)
                    val packageName: String = keyboardPackageName
                    info.append(packageName)
                }
            }
            CallbackType.NATIVE_CODE_HOOKS -> {
                tamperingType = AppTamperingType.nativeCodeHooks
                val hooksPresent = (callbackData as NativeCodeHooksData).areNativeCodeHooksPresent()
                tampered = (callbackData as NativeCodeHooksData).areNativeCodeHooksPresent()
                areStatesChanged = updateFlag(hooksPresent, nativeCodeHooksState)
            }
            CallbackType.REPACKAGING -> {
                tamperingType = AppTamperingType.repackaging
                tampered = (callbackData as RepackagingData).isRepackaged
                areStatesChanged = updateFlag(tampered, repackagingState)
            }
            CallbackType.ROOTING -> {
                with(callbackData as RootingData) {
                    tampered = isDeviceCertainlyRooted || rootingProbability > 50
                    info.append(decryptString(""))
                    info.append(rootingProbability)
                    areStatesChanged = updateFlag(tampered, rootingState)
                    tamperingType = AppTamperingType.rooting
                }
            }
            CallbackType.SCREEN_MIRRORING -> {
                with(callbackData as ScreenMirroringData) {
                    tampered = isScreenMirroringDetected
                    tamperingType = AppTamperingType.screenMirroring
                    info.append(decryptString(""))
                    info.append(isScreenMirroringBlocked)
                    areStatesChanged = updateFlag(tampered, screenMirroringState)
                }
            }
            CallbackType.SCREENREADER -> {
                tamperingType = AppTamperingType.screenreader
                tampered = (callbackData as ScreenreaderData).isUntrustedScreenreaderPresent
                areStatesChanged = updateFlag(tampered, screenreaderState)
                val packageName: String = callbackData.getUntrustedScreenreaderPackageName(0)
                info.append(packageName)
            }
            CallbackType.TASK_HIJACKING -> {
                tampered = true
                tamperingType = AppTamperingType.taskHijacking
                areStatesChanged = updateFlag(tampered, taskHijackingState)
                with(callbackData as TaskHijackingData) {
                    info.append(decryptString(""))
                    info.append(offendingAppActivity)
                    info.append(" ")
                    info.append(offendingTaskAffinity)
                }
            }
            CallbackType.UNTRUSTED_SOURCE_APP -> {
                tamperingType = AppTamperingType.untrustedSourceApp
                tampered = (callbackData as UntrustedSourceAppData).isUntrustedSourceAppPresent
                areStatesChanged = updateFlag(tampered, untrustedSourceAppState)
            }
            CallbackType.VIRTUAL_SPACE_APP -> {
                with(callbackData as VirtualSpaceAppData) {
                    tamperingType = AppTamperingType.virtualSpaceApp
                    tampered = isAppInVirtualSpace
                    areStatesChanged = updateFlag(tampered, virtualSpaceAppState)
                    val packageName: String = virtualSpaceAppPackageName
                    info.append(packageName)
                }
            }
            else -> {
                // Other callback types are not reported.
            }
        }

        tamperingType?.let {
            reportTampering(tampered, it, areStatesChanged, info.toString())
        }
    }

    companion object {
        @JvmStatic
        fun updateFlag(value: Boolean, flag: AtomicInteger): Boolean {
            val valueInt = if (value) 1 else 0
            return flag.getAndSet(valueInt) != valueInt
        }

        @JvmStatic
        fun reportTampering(
            tampered: Boolean,
            type: AppTamperingType,
            shouldLog: Boolean,
            detectionInfo: String
        ) {
            val payload = JsonObject().apply {
                addProperty(
                    decryptString(""),
                    decryptString(
                        if (tampered)
                            ""
                        else
                            ""
                    )
                )
                if (detectionInfo.isNotEmpty()) {
                    addProperty(
                        decryptString(""),
                        detectionInfo
                    )
                }
            }
            if (shouldLog) {
                Logger.logEvent(
                    AppTamperingDetected(
                        type,
                        payload.toString(),
                        NetflixPlatformProvider.getGamePlaySessionId()
                    )
                )
            }
        }

        // Last reported state of each check; an event is logged only when the state changes.
        @JvmField
        val adbStatusState = AtomicInteger(-1)
        @JvmField
        val debuggerState = AtomicInteger(-1)
        @JvmField
        val developerOptionsState = AtomicInteger(-1)
        @JvmField
        val emulatedInputState = AtomicInteger(-1)
        @JvmField
        val emulatorState = AtomicInteger(-1)
        @JvmField
        val filesystemScanningState = AtomicInteger(-1)
        @JvmField
        val filesystemWatchingState = AtomicInteger(-1)
        @JvmField
        val hookingFrameworksState = AtomicInteger(-1)
        @JvmField
        val keyboardState = AtomicInteger(-1)
        @JvmField
        val nativeCodeHooksState = AtomicInteger(-1)
        @JvmField
        val repackagingState = AtomicInteger(-1)
        @JvmField
        val rootingState = AtomicInteger(-1)
        @JvmField
        val screenMirroringState = AtomicInteger(-1)
        @JvmField
        val screenreaderState = AtomicInteger(-1)
        @JvmField
        val taskHijackingState = AtomicInteger(-1)
        @JvmField
        val untrustedSourceAppState = AtomicInteger(-1)
        @JvmField
        val virtualSpaceAppState = AtomicInteger(-1)

        @JvmField
        var xorTable: CharArray? = null

        // Decodes strings masked with XOR against a lazily generated table.
        @JvmStatic
        fun decryptString(encrypted: String): String {
            val lookupTable = xorTable ?: CharArray(0x7FFF)
                .apply {
                    var state = 3
                    for (i in indices) {
                        state = (state xor i) + (state + 0x69)
                        state %= 0x3F
                        this[i] = state.toChar()
                    }
                    xorTable = this
                }

            val builder = StringBuilder(encrypted.length)

            for (i in encrypted.indices) {
                builder.append((encrypted[i].code xor lookupTable[i].code).toChar())
            }

            return builder.toString()
        }
    }
}
