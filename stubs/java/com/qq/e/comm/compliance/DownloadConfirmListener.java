// Stand-in for the GDT ad SDK's download confirmation hook (the ad SDK is not served by the registry); no ad, so it is never asked.
package com.qq.e.comm.compliance;

/**
 * Declares no method here; the ad SDK's real interface declares onDownloadConfirm, which
 * implementers must provide.
 */
public interface DownloadConfirmListener {
}
