package com.netflix.cl.model.game.mobile;

public enum AppTamperingType {
    adbStatus,
    debugger,
    developerOptions,
    emulatedInput,
    emulator,
    filesystemScanning,
    filesystemWatching,
    hookingFrameworks,
    keyboard,
    nativeCodeHooks,
    repackaging,
    rooting,
    screenMirroring,
    screenreader,
    taskHijacking,
    untrustedSourceApp,
    virtualSpaceApp;
}
