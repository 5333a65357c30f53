/*
 * Holds an immutable pair of an authorization type string and an optional access token, built only
 * through static factories. Each named factory fixes the type to one of the constants below,
 * anonymous leaves the token null, and custom accepts any type string from the caller.
 */
package unified.vpn.sdk;

/**
 * Specifies authorization method
 */
public class AuthMethod {

    private static final String ANONYMOUS = "anonymous";
    private static final String GOOGLE = "google";
    private static final String FACEBOOK = "facebook";
    private static final String TWITTER = "twitter";
    private static final String FIREBASE = "firebase";
    private static final String GITHUB = "github";
    private static final String CUSTOM_OAUTH = "oauth";

    /**
     * Either one of the constants above or the string passed to custom; never changed after
     * construction.
     */
    private final String type;
    /**
     * Null for anonymous; otherwise whatever the caller passed, null included.
     */
    private final String accessToken;

    private AuthMethod(String type) {
        this.type = type;
        accessToken = null;
    }

    private AuthMethod(String type, String accessToken) {
        this.type = type;
        this.accessToken = accessToken;
    }

    public static AuthMethod anonymous() {
        return new AuthMethod(ANONYMOUS);
    }

    public static AuthMethod google(String accessToken) {
        return new AuthMethod(GOOGLE, accessToken);
    }

    public static AuthMethod facebook(String accessToken) {
        return new AuthMethod(FACEBOOK, accessToken);
    }

    public static AuthMethod twitter(String accessToken) {
        return new AuthMethod(TWITTER, accessToken);
    }

    public static AuthMethod firebase(String accessToken) {
        return new AuthMethod(FIREBASE, accessToken);
    }

    public static AuthMethod github(String accessToken) {
        return new AuthMethod(GITHUB, accessToken);
    }

    public static AuthMethod customOauth(String accessToken) {
        return new AuthMethod(CUSTOM_OAUTH, accessToken);
    }

    /**
     * Arguments come token first, then type, the reverse of the constructor, so custom("abc",
     * "sso") yields type sso with token abc.
     */
    public static AuthMethod custom(String accessToken, String type) {
        return new AuthMethod(type, accessToken);
    }

    public String getType() {
        return type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Prints both fields as they are, so a null token shows as accessToken='null'.
     */
    @Override
    public String toString() {
        return "AuthMethod{" +
                "type='" + type + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
