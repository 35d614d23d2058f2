package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.hardware.ImeiHelper;
import app.hardware.ScreenHelper;
import com.alibaba.fastjson.JSON;
import app.report.ActiveResponseCallback;
import app.report.DefaultReporter;
import app.report.InitResponseCallback;
import app.report.Reporter;
import app.system.DeviceIdHelper;
import app.system.NetworkHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static state shared by every caller. appContext must be set before collectDeviceInfo or
 * uploadDeviceInfo runs.
 */
public final class DeviceReporter {
  public static HashMap deviceInfo = new HashMap<>();
  public static Context appContext;
  public static DefaultReporter apiClient;
  public static boolean initialized;
  public static String sessionId;

  /**
   * Each new instance replaces the shared apiClient. uploadDeviceInfo throws if no instance was
   * ever created.
   */
  public DeviceReporter() {
    DeviceReporter.apiClient = new DefaultReporter();
  }

  /**
   * Returns the UMENG_CHANNEL meta-data value, or null when the package or its meta-data cannot be
   * read.
   */
  public static String getChannel(Context context) {
    if (!TextUtils.isEmpty("UMENG_CHANNEL")) {
      try {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
              context.getPackageName(), 128);
          if (applicationInfo != null && applicationInfo.metaData != null) {
            return applicationInfo.metaData.getString("UMENG_CHANNEL");
          }
        }
      } catch (PackageManager.NameNotFoundException notFound) {
        notFound.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Fills the shared map. An empty stored dev_sid selects the full first-run set, otherwise the
   * shorter activation set with sid. The map is never cleared here, so keys from an earlier call
   * stay.
   */
  public static void collectDeviceInfo() {
    SharedPreferences sp = appContext.getSharedPreferences("device", Context.MODE_PRIVATE);
    // The default "" keeps sessionId non-null for the isEmpty checks here and in uploadDeviceInfo.
    sessionId = sp.getString("dev_sid", "");
    if (sessionId.isEmpty()) {
      // 是否为初始化
      Context context = appContext;
      String aid = DeviceIdHelper.getDeviceId(context);
      deviceInfo.put("aid", aid);

      deviceInfo.put("av", 1);

      //应用版本号
      try {
        deviceInfo.put("cv",
                        ""
                            + context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0)
                                .versionCode);
      } catch (PackageManager.NameNotFoundException e) {
        deviceInfo.put("cv", "未知");
      }

      deviceInfo.put("ot", 1);

      //系统版本
      deviceInfo.put("ov", Build.VERSION.RELEASE);
      deviceInfo.put("brand", Build.BRAND);
      deviceInfo.put("model", Build.MODEL);
      deviceInfo.put(
          "anid",
          android.provider.Settings.System.getString(
              context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));

      String mac = null;
      InetAddress address = null;
      try {
        // The inner catch covers only the interface enumeration. Later failures fall to the outer
        // catch.
        try {
          Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
          address = null;
          while (interfaces.hasMoreElements()) {
            Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
            while (addresses.hasMoreElements()) {
              address = addresses.nextElement();
              // first non-loopback IPv4 address
              if (!address.isLoopbackAddress() && address.getHostAddress().indexOf(":") == -1) {
                break;
              }
              // Reset so that a loopback or IPv6 address left as the last element is not taken as
              // a match.
              address = null;
            }
            if (address != null) {
              break;
            }
          }
        } catch (SocketException e) {
          e.printStackTrace();
        }
        // If no non-loopback IPv4 address was found, address is null and this lookup throws,
        // leaving mac null.
        byte[] hardwareAddress = NetworkInterface.getByInetAddress(address).getHardwareAddress();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < hardwareAddress.length; i++) {
          if (i != 0) {
            buffer.append(':');
          }
          // The mask stops sign extension, so byte -1 gives "ff", not "ffffffff".
          String hex = Integer.toHexString(hardwareAddress[i] & 0xff);
          // Pads to two digits per byte, so 10 gives "0a". The result looks like
          // "0A:1B:2C:3D:4E:5F".
          if (hex.length() == 1) {
            hex = "0" + hex;
          }
          buffer.append(hex);
        }
        mac = buffer.toString().toUpperCase();
      } catch (Exception e) {
        // mac stays null when it cannot be read
      }
      deviceInfo.put("mac", mac);

      // This stays empty when slot 0 returns no IMEI.
      String iMEI = "";
      String imei1 = ImeiHelper.getImei(context, 0);
      if (!TextUtils.isEmpty(imei1)) {
        String imei0 = ImeiHelper.getImei(context, 0);
        String string = ImeiHelper.getImei(context, 1);
        if (!TextUtils.isEmpty(string) && !TextUtils.equals(string, imei1)) {
          iMEI = string;
        } else {
          iMEI = imei0;
        }
      }

      deviceInfo.put("imei", iMEI);

      // 设置当前的分辨率
      deviceInfo.put("wd", ScreenHelper.getScreenSize(context).x);
      deviceInfo.put("ht", ScreenHelper.getScreenSize(context).y);

      // 渠道号
      String channel = getChannel(context) != null ? getChannel(context) : "未知";
      deviceInfo.put("cc", channel);

      deviceInfo.put("nt", NetworkHelper.getNetworkType(context));
      ScreenHelper.getScreenDensity(context);

      ScreenHelper.getScreenDensity(context);
    } else {
      // 否则为激活
      Context context = appContext;
      String aid = DeviceIdHelper.getDeviceId(context);
      String sid = sessionId;
      deviceInfo.put("sid", sid);
      deviceInfo.put("aid", aid);
      deviceInfo.put("av", 1);
      // 渠道号
      String channel = getChannel(context) == null ? "未知" : getChannel(context);
      deviceInfo.put("cc", channel);
      //应用版本号
      try {
        deviceInfo.put("cv",
                        ""
                            + context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0)
                                .versionCode);
      } catch (PackageManager.NameNotFoundException e) {
        deviceInfo.put("cv", "未知");
      }
      deviceInfo.put("nt", NetworkHelper.getNetworkType(context));
    }
  }

  /**
   * Call collectDeviceInfo first, because sessionId is null until then. An empty sessionId posts
   * to v1/initdevice, otherwise v1/startapp. Both paths then start the client's timers.
   */
  public static void uploadDeviceInfo(int packType) {
    String s = JSON.toJSONString(deviceInfo);
    if (sessionId.isEmpty()) {
      Reporter client = apiClient;
      Context context = appContext;
      Objects.requireNonNull(client);
      client.post2(
          context,
          "v1/initdevice",
          RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s),
          new InitResponseCallback(client, context, packType));
      client.startTimers(context);
    } else {
      Reporter client = apiClient;
      Context context = appContext;
      String sid = sessionId;
      Objects.requireNonNull(client);
      // The static sid is set before the activation request is posted.
      Reporter.sid = sid;
      client.post2(
          context,
          "v1/startapp",
          RequestBody.create(MediaType.parse("application/json;charset=utf-8"), s),
          new ActiveResponseCallback(client, context, packType));
      client.startTimers(context);
    }
  }
}
