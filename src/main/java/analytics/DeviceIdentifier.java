/*
 * Produces a stable device id by hashing hardware identifiers and caching the hash in
 * SharedPreferences. getUniqueId drives the flow: on a cache miss it calls loadImei,
 * loadMacAddress and loadAndroidId, each of which writes its result into a shared static field. It
 * then checks those fields with isValidId and isValidMac, MD5-hashes the chosen source and commits
 * the hex string. The statics keep the last loaded values, so anyone reading imei, macAddress or
 * androidId sees whatever the latest load left there.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class DeviceIdentifier {


    public static String macAddress = "";
    public static String androidId = "";
    public static String deviceUuid = "";
    public static String imei = "";
    private static final String SERIAL_FILE_NAME = "345764sgwery_abw_90219891";
    private static final String KEY = "ddd1.0.0";
    private static final String UTF8 = "UTF-8";
    /**
     * Values isValidMac treats as absent; the input is upper-cased before it is compared against
     * them.
     */
    private static final String[] MAC_ADDRESSES = {"FF:FF:FF:FF:FF:FF", "02:00:00:00:00:00", "00:00:00:00:00:00"};

    /**
     * Returns the cached device id, or derives it from IMEI and MAC (falling back to Android ID) and caches it.
     */
    public static String getUniqueId(Context context) {
        // Reset first, so any failure before the preferences read leaves the method returning "".
        deviceUuid = "";
        try {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(SERIAL_FILE_NAME, 0);
            deviceUuid = sharedPreferences.getString(KEY, "");
            // Only a missing or empty cached value triggers the lookups; any non-empty stored
            // value is returned as is.
            if ("".equals(deviceUuid)) {
                loadImei(context);
                loadMacAddress(context);
                loadAndroidId(context);
                boolean hasImei = isValidId(imei);
                if (!hasImei) {
                    imei = "";
                }
                boolean hasMac = isValidMac(macAddress);
                if (!hasMac) {
                    macAddress = "";
                }
                // When either IMEI or MAC is valid, the concatenation is used, with the invalid
                // one already blanked; for example an invalid IMEI and MAC "AA:BB:CC:DD:EE:FF"
                // hash the MAC alone. Only when both are invalid is androidId used; a null
                // androidId makes md5 throw, the outer catch swallows it, and "" is returned.
                String unique = (hasImei || hasMac) ? imei + macAddress : androidId;
                deviceUuid = md5(unique);
                SharedPreferences.Editor speditor = sharedPreferences.edit();
                speditor.putString(KEY, deviceUuid);
                // commit() writes synchronously. An empty md5 result is stored too, and because ""
                // counts as a miss, the next call computes the id again.
                speditor.commit();
            }
        } catch (Exception e) {
        }
        return deviceUuid;
    }

    public static String readAll(final Reader rd) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        char[] buf = new char[4096];
        int readCnt;
        // read returns -1 at end of stream, which ends the loop; a read of 0 characters appends
        // nothing.
        while ((readCnt = rd.read(buf)) >= 0) {
            stringBuilder.append(buf, 0, readCnt);
        }
        return stringBuilder.toString();
    }

    public static boolean isValidId(String id) {
        // Rejects null, "", fifteen zeros and "null" in any letter case.
        return id != null && !"".equals(id) && !"000000000000000".equals(id) && !"NULL".equals(id.toUpperCase());
    }

    public static String loadImei(Context context) {
        try {
            imei = DeviceInfo.getDeviceId2(context);
        } catch (Exception e) {
        }
        return imei;
    }

    public static boolean isValidMac(String mac) {
        if (mac == null || "".equals(mac)) {
            return false;
        }
        String uppercaseMac = mac.toUpperCase();
        return (!Arrays.asList(MAC_ADDRESSES).contains(uppercaseMac))
                && !"NULL".equals(mac.toUpperCase());
    }

    public static String loadMacAddress(Context context) {
        macAddress = "";
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            macAddress = info.getMacAddress();
        } catch (Exception e) {
        }
        // Fallback chain: the Wi-Fi manager first, then the first line printed for wlan0 (trimmed,
        // case kept), then the eth0 file. Each stage clears macAddress before it tries, so a
        // failed stage leaves "".
        if (!isValidMac(macAddress)) {
            macAddress = "";
            try {
                Process powerProcess = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
                InputStreamReader inputStreamReader = new InputStreamReader(powerProcess.getInputStream());
                LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);
                String macLine = "";
                while (macLine != null) {
                    macLine = lineNumberReader.readLine();
                    if (macLine != null) {
                        macAddress = macLine.trim();
                        break;
                    }
                }
            } catch (Exception e) {
            }
            if (!isValidMac(macAddress)) {
                macAddress = "";
                try {
                    Reader macFileReader = new FileReader("/sys/class/net/eth0/address");
                    String value = readAll(macFileReader);
                    macFileReader.close();
                    // substring(0, 17) keeps the colon-separated form and throws on shorter
                    // content; the catch then leaves macAddress as "". This value is not checked
                    // again here, but getUniqueId checks it with isValidMac.
                    macAddress = value.toUpperCase().substring(0, 17);
                } catch (Exception e) {
                }
            }
        }
        return macAddress;
    }

    public static String md5(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes(UTF8));
            byte[] digest = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int index = 0; index < digest.length; ++index) {
                // Pads single-digit bytes, e.g. 0x0a becomes "0a" rather than "a", so the result
                // is always 32 hex characters.
                if (Integer.toHexString(0xFF & digest[index]).length() == 1) {
                    stringBuffer.append("0").append(Integer.toHexString(0xFF & digest[index]));
                } else {
                    stringBuffer.append(Integer.toHexString(0xFF & digest[index]));
                }
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            // Both failure cases return "", which getUniqueId treats as an uncached id.
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String loadAndroidId(Context context) {
        try {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return androidId;
    }

}
