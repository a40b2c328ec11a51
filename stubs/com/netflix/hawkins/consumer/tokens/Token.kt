// Stands in for the design system's (Hawkins) colour tokens: each token has an ARGB value per
// [Theme]. Not served by any registry; only the tokens the callers name, under their names.
package com.netflix.hawkins.consumer.tokens

object Token {
    class Color private constructor(private val dark: Long, private val light: Long) {
        fun valuesByTheme(): Map<Theme, android.graphics.Color> = mapOf(
            Theme.a to android.graphics.Color.valueOf(dark.toInt()),
            Theme.b to android.graphics.Color.valueOf(light.toInt()),
        )

        // Button containers, contents, borders and ripples: primary (g0/u/h0/v/i0), secondary
        // (j0/w/k0/x/l0), outlined (p0/a0/b0/s/t/q0), outlined-filled (m0/y/n0/c0/q/r/o0),
        // tertiary (d0/e0/z/f0), text (i1).
        object a0_2 { val e = Color(0xFFFFFFFF, 0xFF000000) }
        object b0_2 { val e = Color(0x80FFFFFF, 0x80000000) }
        object c0_2 { val e = Color(0x80FFFFFF, 0x80000000) }
        object d0_2 { val e = Color(0x00000000, 0x00000000) }
        object e0_2 { val e = Color(0x00000000, 0x00000000) }
        object f0_2 { val e = Color(0x33FFFFFF, 0x33000000) }
        object g0_2 { val e = Color(0xFFFFFFFF, 0xFF000000) }
        object h0_2 { val e = Color(0x80FFFFFF, 0x80000000) }
        object i0_2 { val e = Color(0x33000000, 0x33FFFFFF) }
        object i1_2 { val e = Color(0xFFFFFFFF, 0xFF141414) }
        object j0_2 { val e = Color(0xFF404040, 0xFFE5E5E5) }
        object k0_2 { val e = Color(0x80404040, 0x80E5E5E5) }
        object l0_2 { val e = Color(0x33FFFFFF, 0x33000000) }
        object m0_2 { val e = Color(0xFF141414, 0xFFFFFFFF) }
        object n0_2 { val e = Color(0x80141414, 0x80FFFFFF) }
        object o0_2 { val e = Color(0x33FFFFFF, 0x33000000) }
        object p0_2 { val e = Color(0x00000000, 0x00000000) }
        object q0_2 { val e = Color(0x33FFFFFF, 0x33000000) }
        object q_2 { val e = Color(0xFFFFFFFF, 0xFF000000) }
        object r_2 { val e = Color(0x80FFFFFF, 0x80000000) }
        object s_2 { val e = Color(0xFFFFFFFF, 0xFF000000) }
        object t_2 { val e = Color(0x80FFFFFF, 0x80000000) }
        object u_2 { val e = Color(0xFF000000, 0xFFFFFFFF) }
        object v_2 { val e = Color(0x80000000, 0x80FFFFFF) }
        object w_2 { val e = Color(0xFFFFFFFF, 0xFF000000) }
        object x_2 { val e = Color(0x80FFFFFF, 0x80000000) }
        object y_2 { val e = Color(0xFFFFFFFF, 0xFF000000) }
        object z_2 { val e = Color(0x80FFFFFF, 0x80000000) }

        // Text on a page and the page itself (the game-details page names these).
        object pageBackground { val value = Color(0xFF141414, 0xFFFFFFFF) }

        companion object {
            val ForegroundPrimary = Color(0xFFFFFFFF, 0xFF141414)
            val ForegroundSecondary = Color(0xB3FFFFFF, 0xB3141414)
            val GradientBase = Color(0xFF141414, 0xFFFFFFFF)
            val GradientOverlay = Color(0xFF000000, 0xFFFFFFFF)
        }
    }
}
