/*
 * requestIp starts a named worker thread to scan the interfaces, then posts the outcome to the
 * main thread, where the preference write and the callback run. Only a found address is stored, so
 * a failure leaves any earlier local_ip value in place.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's own (local) IP address, looked up off the main thread and kept under "local_ip";
 * the callback hears it on the main thread, or that there is none (no network).
 */
public class IpRequestHelper {

    public interface Callback {
        void onSuccess(String ip);

        void onFailure();
    }

    public static void requestIp(Callback callback) {
        // The handler is bound to the main looper explicitly, so requestIp may be called from a
        // thread that has no looper of its own.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String ip = localIp();
            handler.post(() -> {
                if (ip == null) {
                    callback.onFailure();
                } else {
                    PreferenceHelper.getInstance().putString("local_ip", ip);
                    callback.onSuccess(ip);
                }
            });
        }, "local-ip").start();
    }

    private static String localIp() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}
