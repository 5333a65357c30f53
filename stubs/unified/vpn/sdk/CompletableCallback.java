/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

public interface CompletableCallback {
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(VpnException e) {
        }
    };

    void complete();

    void error(VpnException e);
}
