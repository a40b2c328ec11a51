package com.netflix.nfgsdk.internal.graphql.data.fragment

import app.adapters.NamedValue
import com.apollographql.apollo3.api.Fragment

/**
 * An alert representation.
 *
 */
public class AlertFields(
  /**
   * Alert summary.
   *
   */
  public val header: Header?,
  /**
   * Alert body.
   *
   */
  public val body: Body?,
  /**
   * Message to describe the alert.
   *
   */
  public val message: String?,
  public val primary: PrimaryAction?,
  public val footer: FooterAction?,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertFields) return false
    if (header != other.header) return false
    if (body != other.body) return false
    if (message != other.message) return false
    if (primary != other.primary) return false
    if (footer != other.footer) return false
    return true
  }

  public override fun hashCode(): Int {
    var resultHash = 0
    resultHash = 31 * resultHash + (header?.hashCode() ?: 0)
    resultHash = 31 * resultHash + (body?.hashCode() ?: 0)
    resultHash = 31 * resultHash + (message?.hashCode() ?: 0)
    resultHash = 31 * resultHash + (primary?.hashCode() ?: 0)
    resultHash = 31 * resultHash + (footer?.hashCode() ?: 0)
    return resultHash
  }

  public override fun toString(): String = toStringPrefix + header + toStringSeparator1 + body + toStringSeparator2 + message + toStringSeparator4 + primary + toStringSeparator3 + footer + ')'

  private companion object {
      val `toStringSeparator3`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringSeparator1`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringSeparator2`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringPrefix`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringSeparator4`: String by lazy { AlertFieldsAdapter.decode("") }
  }

  /**
   * Alert summary.
   *
   */
  public class Header(
    /**
     * The GraphQL type name.
     *
     */
    public val __typename: String,
    public val localizedStringFields: NamedValue,
  ) {
    public override fun hashCode(): Int = 31 * __typename.hashCode() + localizedStringFields.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Header) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    public override fun toString(): String = toStringPrefix + __typename + toStringSeparator2 + localizedStringFields + ')'

    private companion object {
      val `toStringSeparator2`: String by lazy { AlertFieldsAdapter.decode("") }

      val `typenameMessage`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringPrefix`: String by lazy { AlertFieldsAdapter.decode("") }

      val `localizedMessage`: String by lazy { AlertFieldsAdapter.decode("") }
    }
  }

  /**
   * Alert body.
   *
   */
  public class Body(
    /**
     * The GraphQL type name.
     *
     */
    public val __typename: String,
    public val localizedStringFields: NamedValue,
  ) {
    public override fun hashCode(): Int = 31 * __typename.hashCode() + localizedStringFields.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Body) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    public override fun toString(): String = toStringPrefix + __typename + toStringSeparator2 + localizedStringFields + ')'

    private companion object {
      val `localizedMessage`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringSeparator2`: String by lazy { AlertFieldsAdapter.decode("") }

      val `typenameMessage`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringPrefix`: String by lazy { AlertFieldsAdapter.decode("") }
    }
  }

  public class PrimaryAction(
    public val label: Label?,
  ) {
    public override fun toString(): String = toStringPrefix + label + ')'

    public override fun hashCode(): Int = label?.hashCode() ?: 0

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrimaryAction) return false
      if (label != other.label) return false
      return true
    }

    private companion object {
      val `toStringPrefix`: String by lazy { AlertFieldsAdapter.decode("") }
    }
  }

  public class Label(
    /**
     * The GraphQL type name.
     *
     */
    public val __typename: String,
    public val localizedStringFields: NamedValue,
  ) {
    public override fun hashCode(): Int = 31 * __typename.hashCode() + localizedStringFields.hashCode()

    public override fun toString(): String = toStringPrefix + __typename + toStringSeparator2 + localizedStringFields + ')'

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Label) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    private companion object {
      val `toStringPrefix`: String by lazy { AlertFieldsAdapter.decode("") }

      val `typenameMessage`: String by lazy { AlertFieldsAdapter.decode("") }

      val `localizedMessage`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringSeparator2`: String by lazy { AlertFieldsAdapter.decode("") }
    }
  }

  public class FooterAction(
    public val label: Subtitle?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FooterAction) return false
      if (label != other.label) return false
      return true
    }

    public override fun hashCode(): Int = label?.hashCode() ?: 0

    public override fun toString(): String = toStringPrefix + label + ')'

    private companion object {
      val `toStringPrefix`: String by lazy { AlertFieldsAdapter.decode("") }
    }
  }

  public class Subtitle(
    /**
     * The GraphQL type name.
     *
     */
    public val __typename: String,
    public val localizedStringFields: NamedValue,
  ) {
    public override fun hashCode(): Int = 31 * __typename.hashCode() + localizedStringFields.hashCode()

    public override fun toString(): String = toStringPrefix + __typename + toStringSeparator2 + localizedStringFields + ')'

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Subtitle) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    private companion object {
      val `localizedMessage`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringPrefix`: String by lazy { AlertFieldsAdapter.decode("") }

      val `typenameMessage`: String by lazy { AlertFieldsAdapter.decode("") }

      val `toStringSeparator2`: String by lazy { AlertFieldsAdapter.decode("") }
    }
  }
}
