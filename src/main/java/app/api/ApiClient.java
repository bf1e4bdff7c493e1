package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the app's backend, built once.
 *
 * The System property "api.server" (scheme://host:port, e.g. "http://127.0.0.1:8123") points every
 * base URL the app names at one server for a run or a test; unset, the URLs stay as written.
 */
public class ApiClient {

    /** Placeholder: the real backend host is not named anywhere in this code. */
    public static final String BASE_URL = "https://backend.placeholder.invalid/api/";

    /**
     * Built on the first getClient call and then shared, so the api.server property is read only
     * once; setting it after that changes nothing.
     */
    private static Retrofit retrofit;

    /**
     * Synchronized so that two threads calling at once cannot each build a Retrofit.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** Swaps scheme, host and port of url for the "api.server" property when it is set; the path is kept. */
    public static String baseUrl(String url) {
        String server = System.getProperty("api.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + path;
    }
}
