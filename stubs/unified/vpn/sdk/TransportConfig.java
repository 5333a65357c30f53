/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

public class TransportConfig {
    private final String name;

    TransportConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
