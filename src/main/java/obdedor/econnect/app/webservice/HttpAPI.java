package obdedor.econnect.app.webservice;

import com.google.gson.Gson;

import obdedor.econnect.app.generic.IConstant;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service and the one Gson used both for request/response bodies and for the
 * JSON kept in preferences and intent extras.
 */
public class HttpAPI {

    /**
     * When this system property is set, every request whose URL starts with API_BASE_URL is sent
     * to the property's value instead (used to point the app at a local test server).
     */
    public static final String API_BASE_PROPERTY = "econnect.api.base";

    /**
     * Created on first use and kept for the life of the process.
     */
    private static HttpAPI httpAPI;
    private Gson gson = new Gson();
    private APIService apiService;

    public static HttpAPI getInstance() {
        if (httpAPI == null) {
            httpAPI = new HttpAPI();
        }
        return httpAPI;
    }

    public APIService getEConnectAPIService() {
        if (apiService == null) {
            // The client is built once. API_BASE_PROPERTY can still change later, because the
            // interceptor reads it on every request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(IConstant.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(IConstant.READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(IConstant.WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new BaseUrlInterceptor())
                    .build();
            // Retrofit refuses a base URL that does not end in "/".
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(IConstant.API_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            apiService = retrofit.create(APIService.class);
        }
        return apiService;
    }

    /**
     * A null json gives null. Callers cast the result to objClass.
     */
    public Object getObjectFromJSON(String json, Class<?> objClass) {
        return gson.fromJson(json, objClass);
    }

    /**
     * Callers pass null as the type, so the object's runtime class is used then.
     */
    public String setObjectToJSON(Object obj, Type type) {
        return type == null ? gson.toJson(obj) : gson.toJson(obj, type);
    }

    private static class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read per request, so tests can switch servers without rebuilding the client.
            String base = System.getProperty(API_BASE_PROPERTY);
            String url = request.url().toString();
            // With base B and property P, a call to B + "userLogout" goes to P + "userLogout". P
            // therefore needs the trailing "/" too. URLs outside B pass through unchanged.
            if (base != null && url.startsWith(IConstant.API_BASE_URL)) {
                request = request.newBuilder()
                        .url(base + url.substring(IConstant.API_BASE_URL.length()))
                        .build();
            }
            return chain.proceed(request);
        }
    }
}
