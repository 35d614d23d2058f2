/*
 * Checks two build-level facts under Robolectric. Library R classes must resolve to the right
 * entry names in the app's merged resources, and SignatureVerifier must compare a given SHA-1
 * fingerprint with the package's first signing certificate. The certificate is planted into
 * Robolectric's package info before the verifier reads it.
 */
package uni.UNIDF2211E

import android.content.pm.Signature
import android.util.Base64
import app.util.SignatureVerifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuildTest {

    /** The resource APK that aapt writes is what Robolectric loads; ids held as numbers keep their values. */
    @Test
    fun numericStringIdsResolveInTheAppResources() {
        val app = RuntimeEnvironment.getApplication()
        // The id is pinned as a fixed number, so any change in how resource ids are assigned fails
        // here.
        assertEquals(0x7f110013, com.bumptech.glide.`R$string`.abc_search_hint)
        // The id must map back to the same entry name, so the library's R value and the loaded
        // resource table agree.
        assertEquals("abc_search_hint", app.resources.getResourceEntryName(com.bumptech.glide.`R$string`.abc_search_hint))
        // A second library's R class must resolve through the same table.
        assertEquals("search_menu_title", app.resources.getResourceEntryName(io.noties.markwon.ext.tables.`R$string`.search_menu_title))
    }

    /** The signature gate hashes the first signing certificate into colon-separated upper-case hex. */
    @Test
    fun signatureGateComparesTheCertificateSha1() {
        val app = RuntimeEnvironment.getApplication()
        // getInternalMutablePackageInfo lets the test replace the signatures that the package
        // manager reports for this app.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(Base64.decode(CERT, Base64.DEFAULT)))
        // Spaces around the expected value still give a match, so the verifier trims it before
        // comparing.
        assertTrue(SignatureVerifier(app, " $CERT_SHA1 ").isSignatureMatched())
        // Changing a single byte of the fingerprint, 99 to 98, must make the match fail.
        assertFalse(SignatureVerifier(app, CERT_SHA1.replace("99:", "98:")).isSignatureMatched())
        // With no expected fingerprint at all, the check fails rather than passing.
        assertFalse(SignatureVerifier(app, null).isSignatureMatched())
    }

    private companion object {
        /**
         * Base64 text of the signing certificate, decoded with Base64.DEFAULT into the Signature.
         */
        const val CERT = "MIIBMTCB2KADAgECAgkAqn686x72QGswCgYIKoZIzj0EAwIwDDEKMAgGA1UEAxMBdDAgFw0yNjEyMTQxNjQ1MjRaGA8yMTI2MTEy" +
            "MDE2NDUyNFowDDEKMAgGA1UEAxMBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABLU9zUFoA9oV6aU4+WrKtrx3yZkMhp+y1avSfwYl" +
            "l7i0UEdKjv2de7Q8AFfGpCGSCTIqIGHEAQSqFziAGIUphuajITAfMB0GA1UdDgQWBBT35xwb6CFBahLMCHJm1aXPVbMHcjAKBggqhkjO" +
            "PQQDAgNIADBFAiBlOmjvDaV003zkGXZKgi+7RdCH9Yaz+xa3dbEmiIDpbQIhAISlKbErdYqqVfu/CXXoYejgQtqhsVg3kiiqzj9u2c/C"
        /**
         * Expected fingerprint of CERT, written in the colon-separated upper-case hex form that
         * the verifier produces.
         */
        const val CERT_SHA1 = "99:61:A5:2B:E1:FB:5C:56:C8:C1:5A:BB:67:F4:A5:5F:10:86:D3:F8"
    }
}
