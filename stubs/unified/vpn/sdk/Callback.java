/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

public interface Callback<T> {
    void success(T result);

    void failure(VpnException e);
}
