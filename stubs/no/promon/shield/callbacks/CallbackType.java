/* Stand-in for the app-shielding library's callback API (not served by any registry): the shield
 * hands its checks' results to the observer as these values. */
package no.promon.shield.callbacks;

public enum CallbackType {
    ADB_STATUS,
    DEBUGGER,
    DEVELOPER_OPTIONS,
    EMULATED_INPUT,
    EMULATOR,
    FILESYSTEM_SCANNING,
    FILESYSTEM_WATCHING,
    HOOKING_FRAMEWORKS,
    KEYBOARD,
    NATIVE_CODE_HOOKS,
    REPACKAGING,
    ROOTING,
    SCREENREADER,
    SCREEN_MIRRORING,
    TASK_HIJACKING,
    UNTRUSTED_SOURCE_APP,
    VIRTUAL_SPACE_APP
}
