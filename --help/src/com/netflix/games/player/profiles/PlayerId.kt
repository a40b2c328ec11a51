package com.netflix.games.player.profiles

import com.netflix.games.Result
import kotlin.jvm.JvmInline

/**
 * Represents a player id.
 */
@JvmInline
public value class PlayerId private constructor(public val value: String) {
  override fun toString(): String =
    "${ProfileResultUtils.decodeString("")}$value"

  /**
   * Represents a failure when parsing a [PlayerId].
   */
  public sealed interface ParseError {
    /**
     * A [PlayerId] parsing failure due to a blank identifier.
     */
    public object Blank : ParseError {
      override fun toString(): String {
        return ProfileResultUtils.decodeString("")
      }
    }
  }

  public companion object {
    internal lateinit var valueParamName: String

    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(initFirst: Boolean) {
      if (initFirst) {
        initStrings(false)
      }
      valueParamName = ProfileResultUtils.decodeString("")
    }

    /**
     * Parse a [value] and return a [Result] containing a [PlayerId] or a [ParseError].
     */
    @JvmStatic
    public fun parse(value: String): Result<PlayerId, ParseError> {
      if (value.isBlank()) {
        return Result.Failure(ParseError.Blank)
      }
      return Result.Success(PlayerId(value = value))
    }
  }
}
