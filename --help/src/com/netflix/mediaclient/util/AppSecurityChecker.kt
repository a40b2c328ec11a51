package com.netflix.mediaclient.util

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.cp.NgpContentProvider
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class AppSecurityChecker(application: Application) {

    val application = application

    var signaturePermission: Boolean = false
    var hasRequestedPermission: Boolean = false
    var providerSecure = false
    var extraCheckResult: Boolean = false
    var trustedIssuer: Boolean = false

    init {
        checkSignatures()
        checkPermissions()
    }

    fun checkPermissions() {
        // Check if a signature-level permission is defined
        signaturePermission = try {
            val permInfo = application.packageManager.getPermissionInfo(StringTable2.decodeString(""), PackageManager.GET_META_DATA)
            permInfo.protectionLevel == PermissionInfo.PROTECTION_SIGNATURE
        } catch (e: Exception) {
            Log.logErrorFormat(StringTable2.decodeString(""), StringTable2.decodeString(""), e)
            false
        }

        // Check if we've requested the permission in our manifest
        hasRequestedPermission = try {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PERMISSIONS)
            packageInfo.requestedPermissions!!.contains(StringTable2.decodeString(""))
        } catch (e: Exception) {
            Log.logErrorFormat(StringTable2.decodeString(""), StringTable2.decodeString(""), e)
            false
        }

        // Check if our content provider is properly configured
        providerSecure = try {
            val providerInfo = application.packageManager.getProviderInfo(ComponentName(application.packageName, NgpContentProvider::class.java.name), PackageManager.GET_META_DATA)
            providerInfo.enabled &&
                    providerInfo.exported &&
                    providerInfo.grantUriPermissions &&
                    providerInfo.readPermission == StringTable2.decodeString("") &&
                    providerInfo.writePermission == StringTable2.decodeString("")
        } catch (e: Exception) {
            Log.logErrorFormat(StringTable2.decodeString(""), StringTable2.decodeString(""), e)
            false
        }
    }

    fun checkSignatures() {
        // True as soon as one signing certificate's issuer matches
        trustedIssuer =
            try {
                val packageInfo = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES)
                val cf = CertificateFactory.getInstance(StringTable2.decodeString(""))
                var isValid = false
                for (signature in packageInfo.signatures!!) {
                    val cert = cf.generateCertificate(signature.toByteArray().inputStream()) as X509Certificate
                    val issuer = cert.issuerDN.name
                    Log.logDebug(StringTable2.decodeString(""), StringTable2.decodeString("") + issuer)

                    if (issuer.lowercase().contains(StringTable2.decodeString(""))) {
                        isValid = true
                        break
                    }
                }
                isValid
            } catch (e: Exception) {
                Log.logErrorFormat(StringTable2.decodeString(""), StringTable2.decodeString(""), e)
                false
                }
    }

    companion object {

        @JvmField
        val strings: StringTable2 = StringTable2()

        @JvmField
        var instance: AppSecurityChecker? = null
    }
}
