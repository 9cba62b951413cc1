/*
 * A lazily built singleton that holds a SecureRandom and the device's IPv4 address, found once
 * when the instance is made. It also gives static helpers for URL encoding and the user agent.
 * Because the address is read only once, a later network change does not show in ip.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Collections;

/**
 * The news requests' parameters: the nonce, the device's IP address, URL encoding and the user
 * agent.
 */
public class ParamUtils {
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ParamUtils sInstance;
    private final SecureRandom mRandom = new SecureRandom();
    /** The device's first IPv4 address that is not the loopback one, "" without one. */
    public final String ip;

    private ParamUtils() {
        String address = "";
        try {
            // Interfaces and addresses are walked in the order the system lists them; the first
            // match is kept because the isEmpty check skips the rest.
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inet : Collections.list(network.getInetAddresses())) {
                    if (address.isEmpty() && inet instanceof Inet4Address && !inet.isLoopbackAddress()) {
                        address = inet.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the walk leaves ip as "".
            LogUtils.e("ParamUtils", "no network address: " + e);
        }
        ip = address;
    }

    /** Calls a Yidian ad's monitor URLs (none when null). */
    public void sendMonitorUrls(java.util.List<String> urls) {
        // The URLs go to YdInfoAdReportManager's startReportList.
        com.quatatec.adengine.utils.YdInfoAdReportManager.getInstance().startReportList(urls);
    }

    public static ParamUtils getInstance() {
        // The first check keeps later calls free of the lock; the second stops two threads from
        // each building an instance.
        if (sInstance == null) {
            synchronized (ParamUtils.class) {
                if (sInstance == null) {
                    sInstance = new ParamUtils();
                }
            }
        }
        return sInstance;
    }

    /** A random string of letters and digits, length characters long. */
    public String generateNonce(int length) {
        StringBuilder nonce = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is drawn evenly from the 62 letters and digits; a length of 0 or less
            // gives "".
            nonce.append(NONCE_CHARS.charAt(mRandom.nextInt(NONCE_CHARS.length())));
        }
        return nonce.toString();
    }

    /**
     * randomString and generateRandomString below only call generateNonce.
     */
    public String randomString(int length) {
        return generateNonce(length);
    }

    public String generateRandomString(int length) {
        return generateNonce(length);
    }

    /** The text URL-encoded as UTF-8; "" for null. */
    public static String encode(String text) {
        try {
            return text == null ? "" : URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported in Java, so this branch returns the raw text only in
            // theory.
            return text;
        }
    }

    /** The system's HTTP user agent, "" where it has none. */
    public static String getUserAgent() {
        // The value is read from the http.agent system property.
        return System.getProperty("http.agent", "");
    }
}
