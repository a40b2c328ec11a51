// Stands in for the design system's (Hawkins) theme: the light and the dark variant a colour token
// has a value for. Not served by any registry; the constant names are those the callers use.
package com.netflix.hawkins.consumer.tokens

enum class Theme {
    /** Dark (the SDK's screens). */
    a,

    /** Light. */
    b,
}
