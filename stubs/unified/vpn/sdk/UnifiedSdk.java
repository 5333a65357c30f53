/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UnifiedSdk {
    private static UnifiedSdk instance;
    private static List<TransportConfig> transports = new ArrayList<>();
    private static SdkNotificationConfig notificationConfig;
    private static int loggingLevel;

    private final ClientInfo clientInfo;
    private final Backend backend = new Backend();
    private final Vpn vpn = new Vpn(backend);

    private UnifiedSdk(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    /** Builds the SDK for this client; a later call replaces the instance. */
    public static synchronized UnifiedSdk getInstance(ClientInfo clientInfo, UnifiedSdkConfig config) {
        instance = new UnifiedSdk(clientInfo);
        return instance;
    }

    public static synchronized UnifiedSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("UnifiedSdk is not initialised");
        }
        return instance;
    }

    public static void update(List<TransportConfig> transportConfigs, CompletableCallback callback) {
        transports = new ArrayList<>(transportConfigs);
        post(callback::complete);
    }

    public static void update(SdkNotificationConfig config) {
        notificationConfig = config;
    }

    public static void setLoggingLevel(int level) {
        loggingLevel = level;
    }

    public static List<TransportConfig> getTransports() {
        return transports;
    }

    public static SdkNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public Backend getBackend() {
        return backend;
    }

    public Vpn getVpn() {
        return vpn;
    }

    /** Answers on the main thread, as the SDK does. */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
