package app.adapters

import app.schema.types.HashHelper

import util.StringFormatter

class AppRequirements(
  val minMemoryGb: Int?,
  val minSdkVersion: Int?,
  val packageSizeInMb: Int?,
  val numProcessors: Int?,
  val packageName: String,
  val appStoreUrl: String?,
) {
  override fun hashCode(): Int {
    var result = (minMemoryGb?.hashCode() ?: 0) * 31
    result = (result + (minSdkVersion?.hashCode() ?: 0)) * 31
    result = (result + (packageSizeInMb?.hashCode() ?: 0)) * 31
    result = (result + (numProcessors?.hashCode() ?: 0)) * 31
    // folds packageName into the running hash
    result = HashHelper.combine(packageName, result, 31)
    return result + (appStoreUrl?.hashCode() ?: 0)
  }

  override fun toString() =
    StringFormatter.appendAndClose(StringBuilder(toStringPrefix)
    .append(minMemoryGb).append(minSdkVersionLabel).append(minSdkVersion)
    .append(packageSizeLabel).append(packageSizeInMb)
    .append(numProcessorsLabel).append(numProcessors)
    .append(packageNameLabel).append(packageName)
    .append(appStoreUrlLabel),appStoreUrl,')')

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppRequirements) return false
    if (minMemoryGb != other.minMemoryGb) return false
    if (minSdkVersion != other.minSdkVersion) return false
    if (packageSizeInMb != other.packageSizeInMb) return false
    if (numProcessors != other.numProcessors) return false
    if (packageName != other.packageName) return false
    if (appStoreUrl != other.appStoreUrl) return false
    return true
  }

  companion object {
    init {
      initLabels(false)
    }

    internal lateinit var toStringPrefix: String
    internal lateinit var minSdkVersionLabel: String
    internal lateinit var packageSizeLabel: String
    internal lateinit var numProcessorsLabel: String
    internal lateinit var packageNameLabel: String
    internal lateinit var appStoreUrlLabel: String
    internal lateinit var packageNameNullMessage: String

    fun initLabels(retry: Boolean) {
      if(retry) initLabels(false)
      packageNameNullMessage = StringDecoder3.decodeString("")
      packageSizeLabel = StringDecoder3.decodeString("")
      toStringPrefix = StringDecoder3.decodeString("")
      minSdkVersionLabel = StringDecoder3.decodeString("")
      numProcessorsLabel = StringDecoder3.decodeString("")
      packageNameLabel = StringDecoder3.decodeString("")
      appStoreUrlLabel = StringDecoder3.decodeString("")
    }
  }
}
