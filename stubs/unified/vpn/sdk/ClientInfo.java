/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

import java.util.ArrayList;
import java.util.List;

public class ClientInfo {
    private final List<String> urls;
    private final String carrierId;

    private ClientInfo(List<String> urls, String carrierId) {
        this.urls = urls;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static class Builder {
        private final List<String> urls = new ArrayList<>();
        private String carrierId;

        public Builder addUrl(String url) {
            urls.add(url);
            return this;
        }

        public Builder carrierId(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(new ArrayList<>(urls), carrierId);
        }
    }
}
