/*
 * Holds the request-token key name and base URLs for production and test; both BASE_URL fields are
 * static but reassignable.
 */
package unnamed;

/**
 * Consts for api.
 */
public interface ApiConstants {
    public static final String requestTokenKey = "request_token";

    public static class ProdEndpoints {
        public static String BASE_URL = "http://api.example/service/";
    }
    public static class TestEndpoints {
        public static String BASE_URL = "http://test-api.example/service/";
    }
}
