/*
 * Defines a profile tile that inflates its layout binding into itself and exposes the avatar,
 * name, handle row and PIN-lock icon as fields for callers to fill in. Its companion also holds a
 * string decoder whose XOR key table is built on the first call and then cached in a static field.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView

import com.netflix.nfgsdk.databinding.ProfileViewBinding

class ProfileView @JvmOverloads constructor(
    context: Context ,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each view field is set in init from the inflated binding, so all of them hold views once
     * construction ends.
     */
    var avatar: NetflixImageView
    var profileName: NetflixTextView
    var profileHandle: NetflixTextView
    var profileHandleContainer: LinearLayout
    var profileHandleIcon: NetflixImageView
    var pinLock: NetflixImageView

    init {
        // The binding is inflated without a parent and then attached with addView below, so its
        // root becomes a child of this FrameLayout.
        val binding = ProfileViewBinding.inflate(LayoutInflater.from(context))
        avatar = binding.avatar
        profileName = binding.profileName
        profileHandle = binding.profileHandle
        profileHandleContainer = binding.profileHandleContainer
        profileHandleIcon = binding.iconHandle
        pinLock = binding.avatarPinLock
        addView(binding.root)
    }

    /**
     * Reporting the Button class name makes accessibility services announce the tile as a button.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        @JvmStatic
        fun decodeString(input: String): String {
            // the key table is built once and reused
            val table = xorKeyTable ?: run {
                // The table has one entry for each index from 0 through 32766, so only inputs of
                // up to 32767 characters fit it.
                val chars = CharArray(32767)
                var i = 3
                for (j in 0..32766) {
                    i = (i + (i xor j) + 24) % 63
                    chars[j] = i.toChar()
                }
                xorKeyTable = chars
                chars
            }
            val charArray = input.toCharArray()
            val result = CharArray(input.length)

            for (m in charArray.indices) {
                // Each result slot starts at zero, so each output character is the input character
                // XORed with the table entry at the same index.
                result[m] = ((result[m].code + charArray[m].code xor table[m].code).toChar())
            }
            return String(result)
        }

        @JvmStatic
        fun Uts(input: String): String = decodeString(input)
    }
}
