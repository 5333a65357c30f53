/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

import java.io.IOException;

/** The VPN connection: no tunnel is opened, only the state a connection changes is kept. */
public class Vpn {
    private final Backend backend;
    private String connectedCountry;

    Vpn(Backend backend) {
        this.backend = backend;
    }

    public void start(SessionConfig session, CompletableCallback callback) {
        VpnException error = null;
        if (backend.getAuthMethod() == null) {
            error = new VpnException("Not logged in");
        } else {
            try {
                boolean served = false;
                for (Country country : backend.readCountries()) {
                    served |= country.getCountry().equalsIgnoreCase(session.getVirtualLocation()) && country.getServers() > 0;
                }
                if (!served) {
                    error = new VpnException("No server in " + session.getVirtualLocation());
                }
            } catch (IOException | RuntimeException e) {
                error = new VpnException(e.getMessage());
            }
        }
        if (error == null) {
            connectedCountry = session.getVirtualLocation();
            UnifiedSdk.post(callback::complete);
        } else {
            VpnException failure = error;
            UnifiedSdk.post(() -> callback.error(failure));
        }
    }

    public void stop(String reason, CompletableCallback callback) {
        connectedCountry = null;
        UnifiedSdk.post(callback::complete);
    }

    public boolean isConnected() {
        return connectedCountry != null;
    }

    public String getConnectedCountry() {
        return connectedCountry;
    }
}
