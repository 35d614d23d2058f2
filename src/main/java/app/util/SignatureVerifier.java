/*
 * Computes the SHA-1 fingerprint of the app's signing certificate in the constructor and compares
 * it with an expected string. The constructor reads the package's signatures, parses the first one
 * as an X.509 certificate, hashes its encoding and stores colon-separated uppercase hex in
 * signatureHash. isSignatureMatched then trims both strings and compares them exactly, so the
 * expected value must use the same format.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * APK签名校验工具类
 * 核心功能：验证当前APK签名SHA1是否与指定值一致
 */
public final class SignatureVerifier {

    public Context mContext;
    public String expectedHash;
    public String signatureHash = null;

    public SignatureVerifier(Context context, String expectedHash) {
        this.mContext = context;
        this.expectedHash = expectedHash;
        // 1. 获取PackageManager
        PackageManager pm = context.getPackageManager();
        // 2. 获取当前应用包名
        String packageName = mContext.getPackageName();
        // 3. 获取当前应用签名
        PackageInfo packageInfo = null;
        try {
            // 使用GET_SIGNATURES标记
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // 处理包名不存在异常（理论上不会触发，因包名就是当前应用）
            e.printStackTrace();
        }
        // 4. 二进制签名数据解析到CertificateFactory
        Signature sig = packageInfo.signatures[0];
        // Only the first signature in the array is used; any others are ignored.
        byte[] signatureBytes = sig.toByteArray();
        ByteArrayInputStream bais = new ByteArrayInputStream(signatureBytes);
        CertificateFactory certFactory = null;
        try {
            certFactory = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 5. 将字节数据转为X509证书类
        X509Certificate cert = null;
        try {
            cert = (X509Certificate) certFactory.generateCertificate(bais);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 6. 提取原始签名信息，计算SHA1
        String signHexSha1 = null; // 存储十六进制SHA1结果
        try {
            // 创建SHA-1算法实例
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // 获取证书原始编码字节
            byte[] encodedCert = cert.getEncoded();
            // 计算SHA1散列值
            byte[] sha1Bytes = md.digest(encodedCert);
            // 转换为十六进制字符串（含冒号分隔）
            signHexSha1 = bytesToHex(sha1Bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        // 7. 保存SHA1结果
        signatureHash = signHexSha1;
    }

    /**
     * 字节数组转十六进制字符串（含冒号分隔）
     */
    public final String bytesToHex(byte[] bytes) {
        // The capacity is only a hint; the final string has three characters per byte minus one,
        // for example 59 characters for a 20-byte SHA-1.
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // toHexString widens the byte to int with sign extension: byte 10 gives a, and byte -1
            // gives ffffffff.
            String hex = Integer.toHexString(bytes[i]);
            int padding = hex.length();
            if (padding == 1) {
                hex = "0" + hex;
            }
            // padding holds the length before zero-filling; for ffffffff it is 8, so substring(6,
            // 8) keeps ff. Above, a becomes 0a, so after upper-casing the results are FF and 0A.
            if (padding > 2) {
                hex = hex.substring(padding - 2, padding);
            }
            hexString.append(hex.toUpperCase());
            // A colon goes between bytes but not after the last, so the bytes 0A and FF give
            // 0A:FF.
            if (i < bytes.length - 1) {
                hexString.append(":");
            }
        }
        return hexString.toString();
    }

    /**
     * 校验签名是否一致
     * @return true=签名一致，false=不一致
     */
    public final boolean isSignatureMatched() {
        if (expectedHash != null) {
            // Trimming writes back to both fields, so surrounding spaces in either value do not
            // change the result; case still matters, and a null expected value yields false.
            signatureHash = signatureHash.trim();
            expectedHash = expectedHash.trim();
            return signatureHash.equals(expectedHash);
        } else {
            return false;
        }
    }
}
