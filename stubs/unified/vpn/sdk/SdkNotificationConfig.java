/* Stand-in for the partner VPN SDK (unified.vpn.sdk): its backend and the device's VPN tunnel can't be had here. */
package unified.vpn.sdk;

public class SdkNotificationConfig {
    private final String channelId;

    private SdkNotificationConfig(String channelId) {
        this.channelId = channelId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getChannelId() {
        return channelId;
    }

    public static class Builder {
        private String channelId;

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public SdkNotificationConfig build() {
            return new SdkNotificationConfig(channelId);
        }
    }
}
