/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

public class Country {
    private final String country;
    private final int servers;

    public Country(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    public String getCountry() {
        return country;
    }

    public int getServers() {
        return servers;
    }

    @Override
    public String toString() {
        return "Country{country='" + country + "', servers=" + servers + '}';
    }
}
