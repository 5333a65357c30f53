/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

import java.util.List;

public class AvailableCountries {
    private final List<Country> countries;

    AvailableCountries(List<Country> countries) {
        this.countries = countries;
    }

    public List<Country> getCountries() {
        return countries;
    }
}
