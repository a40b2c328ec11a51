package com.netflix.games.player.profiles

import com.netflix.games.Error

public object ProfileResultUtils {
  /**
   * Creates a Success wrapper result with the given `profile`.
   *
   * @param profile: The profile to wrap
   * @returns: A success ProfileResult wrapping the profile
   */
  @JvmStatic
  public fun profileResultSuccess(profile: Profile): ProfileResult = ProfileResult(profile, null)

  /**
   * Creates an Error wrapper result with the given `errorCode`.
   *
   * @param errorCode: The error code to wrap in the Error
   * @returns: An error ProfileResult wrapping the error code
   */
  @JvmStatic
  public fun profileResultError(errorCode: Int): ProfileResult = ProfileResult(null, Error(errorCode))

  @JvmField
  var keyTable: CharArray? = null

  @JvmStatic
  fun decodeString(encryptedString: String): String {
    if (keyTable == null) {
      keyTable = CharArray(size = 0x7FFF)
      var prev = 0x3
      for (i in keyTable!!.indices) {
        prev = (prev xor i) + prev + 0x1C
        prev %= 0x3F
        keyTable!![i] = prev.toChar()
      }
    }
    val out = CharArray(size = encryptedString.length)
    val substr = encryptedString.toCharArray()
    for (i in encryptedString.indices) {
      out[i] = out[i] + (substr[i].code xor keyTable!![i].code)
    }
    return String(out)
  }
}
