/*
 * Static entry points for the stats session: checkInstance makes sure a reporter exists, and
 * startSession collects device info and uploads it.
 */
package sdk;

import app.device.DeviceReporter;
import app.report.DefaultReporter;

/**
 * Starts the stats session when a report finds none yet: the reporter client, then the device
 * info and its upload (init or start) of the given pack type.
 */
public final class SdkManager {
    public static DefaultReporter reporter;

    private SdkManager() {
    }

    public static void checkInstance() {
        if (DeviceReporter.apiClient == null) {
            new DeviceReporter();
        }
        // After the check, reporter holds whatever DeviceReporter.apiClient then holds.
        reporter = DeviceReporter.apiClient;
    }

    public static void startSession(int packType) {
        // The info is collected before the upload, so the upload sends it.
        DeviceReporter.collectDeviceInfo();
        DeviceReporter.uploadDeviceInfo(packType);
    }
}
