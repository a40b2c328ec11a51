package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of StatusInfo; its class initialiser makes the one instance.
 */
public final class StatusInfoCompanion {
    public StatusInfoCompanion(DefaultConstructorMarker marker) {
    }
}
