package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrira.network.cookie.SCookiesManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public class AuthClient {
    public ChallengeApi api;
    public Call<ResponseBody> call;
    public int statusCode;

    public AuthClient(Context context, String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(5, TimeUnit.SECONDS)
                .cookieJar(new SCookiesManager())
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ChallengeApi.class);
    }

    public void challenge(String flag, String timestamp) {
        try {
            HashMap<String, String> headers = new HashMap<>();
            String firstKey = ValueResolver.resolveFirst(new byte[]{}, 2037402367, -889723328, false);
            String firstValue = ValueResolver.resolveSecond(-1114860649, new byte[]{}, -34721992, false);
            Object[] firstArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(1559707045, 170120044, new byte[]{}, false)) > 1
                    ? 2 : 1];
            firstArgs[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11}, 1779788023, false))
                    > 1 ? 1 : 0] = firstKey;
            firstArgs[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false)) > 0 ? 1 : 0] = firstValue;
            ApiDispatcher.invoke(headers, ApiDispatcher.mapType, firstArgs);

            String secondKey = ValueResolver.resolveFourth(new byte[]{}, -1933450165, -984249800, -529668489, false);
            int result = (Integer) ApiDispatcher.invoke(timestamp, ApiDispatcher.stringToIntMethod,
                    new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                    1779788023, false)) > 1 ? 1 : 0]);
            Object[] convertArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false))
                    > 0 ? 1 : 0];
            convertArgs[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11}, 1779788023, false))
                    > 1 ? 1 : 0] = result;
            String value = (String) CallDispatcher2.invoke(null, CallDispatcher2.intValueToString, convertArgs);
            Object[] secondArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(1559707045, 170120044, new byte[]{}, false))
                    > 1 ? 2 : 1];
            secondArgs[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11}, 1779788023, false))
                    > 1 ? 1 : 0] = secondKey;
            secondArgs[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false)) > 0 ? 1 : 0] = value;
            ApiDispatcher.invoke(headers, ApiDispatcher.mapType, secondArgs);

            // The flag decides which challenge field is posted
            String selector = ValueResolver.resolveSixth(new byte[]{}, -796745552, 2096268586, -1172877952, -219360402, false);
            Object[] selectArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false))
                    <= 0 ? 0 : 1];
            selectArgs[0] = selector;
            boolean selection = (Boolean) ApiDispatcher.invoke(flag, ApiDispatcher.stringMatchMethod, selectArgs);
            call = selection ? api.postChallenge1(headers, timestamp)
                    : api.postChallenge2(headers, timestamp);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void challengeWithExtra(String flag, String timestamp, String value) {
        try {
            HashMap<String, String> headers = new HashMap<>();
            String firstKey = ValueResolver.resolveFirst(new byte[]{}, 2037402367, -889723328, false);
            String firstValue = ValueResolver.resolveSecond(-1114860649, new byte[]{}, -34721992, false);
            Object[] firstArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(1559707045, 170120044, new byte[]{}, false)) > 1
                    ? 2 : 1];
            firstArgs[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11}, 1779788023, false))
                    > 1 ? 1 : 0] = firstKey;
            firstArgs[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false)) > 0 ? 1 : 0] = firstValue;
            ApiDispatcher.invoke(headers, ApiDispatcher.mapType, firstArgs);

            String secondKey = ValueResolver.resolveFourth(new byte[]{}, -1933450165, -984249800, -529668489, false);
            int result = (Integer) ApiDispatcher.invoke(timestamp, ApiDispatcher.stringToIntMethod,
                    new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                    1779788023, false)) > 1 ? 1 : 0]);
            Object[] convertArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false))
                    > 0 ? 1 : 0];
            convertArgs[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11}, 1779788023, false))
                    > 1 ? 1 : 0] = result;
            String newValue = (String) CallDispatcher2.invoke(null, CallDispatcher2.intValueToString, convertArgs);
            Object[] secondArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(1559707045, 170120044, new byte[]{}, false))
                    <= 3 ? 2 : 3];
            secondArgs[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11}, 1779788023, false))
                    > 1 ? 1 : 0] = secondKey;
            secondArgs[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false)) > 0 ? 1 : 0] = newValue;
            ApiDispatcher.invoke(headers, ApiDispatcher.mapType, secondArgs);

            // The flag decides which challenge field is posted
            String selector = ValueResolver.resolveSixth(new byte[]{}, -796745552, 2096268586, -1172877952, -219360402, false);
            Object[] selectArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false))
                    <= 0 ? 0 : 1];
            selectArgs[0] = selector;
            boolean selection = (Boolean) ApiDispatcher.invoke(flag, ApiDispatcher.stringMatchMethod, selectArgs);
            call = selection ? api.postChallenge1(headers, timestamp)
                    : api.postChallenge2(headers, timestamp);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String readBody() throws IOException {
        try {
            Response response = (Response) ApiCallDispatcher.invoke(call, ApiCallDispatcher.executeMethod,
                    new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                    1779788023, false)) > 1 ? 1 : 0]);
            ResponseBody responseBody = (ResponseBody) ApiCallDispatcher.invoke(response, ApiCallDispatcher.bodyMethod,
                    new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                    1779788023, false)) > 1 ? 1 : 0]);
            ResponseBody errorBody = (ResponseBody) ApiCallDispatcher.invoke(response, ApiCallDispatcher.errorBodyMethod,
                    new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                    1779788023, false)) > 1 ? 1 : 0]);
            statusCode = (Integer) ApiCallDispatcher.invoke(response, ApiCallDispatcher.codeMethod,
                    new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                    1779788023, false)) > 1 ? 1 : 0]);
            String body;
            if (responseBody != null) {
                body = (String) ApiCallDispatcher.invoke(responseBody, ApiCallDispatcher.stringMethod,
                        new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                        1779788023, false)) <= 1 ? 0 : 1]);
            } else {
                if (errorBody != null) {
                    body = (String) ApiCallDispatcher.invoke(errorBody, ApiCallDispatcher.stringMethod,
                            new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                            1779788023, false)) <= 1 ? 0 : 1]);
                } else {
                    body = ValueResolver.resolveSecond(-1511673290, new byte[]{}, 1859208890, false);
                    if (response != null) {
                        // Neither body is present: log it and report the status to Crashlytics
                        String tag = ValueResolver.resolveSecond(-1007510749, new byte[]{}, 1214295668, false);
                        String message = ValueResolver.resolveCount(1016538023, -110038132, new byte[]{}, false);
                        Object[] logArgs = new Object[Integer.parseInt(ValueResolver.resolveCount(1559707045, 170120044, new byte[]{},
                                false)) > 1 ? 2 : 1];
                        logArgs[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997, new byte[]{-11},
                                1779788023, false)) > 1 ? 1 : 0] = tag;
                        logArgs[Integer.parseInt(ValueResolver.resolveCount(-1841544665, 101945739, new byte[]{}, false)) > 0 ? 1 : 0] = message;
                        ((Integer) CallDispatcher2.invoke(null, CallDispatcher2.decodedConstant23, logArgs)).intValue();
                        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) CallDispatcher2.invoke(null, CallDispatcher2.crashlyticsGetInstance,
                                new Object[Integer.parseInt(ValueResolver.resolveFlag(1000629824, 1565251624, -810173997,
                                new byte[]{-11}, 1779788023, false)) > 1 ? 1 : 0]);
                        StringBuilder builder = new StringBuilder();
                        String prefix = ValueResolver.resolveFirst(new byte[]{}, -2075595659, -531620259, false);
                        StringBuilder withPrefix = (StringBuilder) ApiDispatcher.invoke(builder, ApiDispatcher.appendMethod,
                                new Object[]{prefix});
                        int code = statusCode;
                        StringBuilder withCode = (StringBuilder) ApiDispatcher.invoke(withPrefix, ApiDispatcher.appendIntMethod,
                                new Object[]{code});
                        String separator = ValueResolver.resolveSeventh(-912220739, 1506616245, 1387822436, new byte[]{}, false);
                        StringBuilder withSeparator = (StringBuilder) ApiDispatcher.invoke(withCode, ApiDispatcher.appendMethod,
                                new Object[]{separator});
                        String responseMessage = (String) ApiCallDispatcher.invoke(response, ApiCallDispatcher.bodyStringMethod,
                                new Object[0]);
                        String report = (String) ApiDispatcher.invoke((StringBuilder) ApiDispatcher.invoke(withSeparator,
                                ApiDispatcher.appendMethod, new Object[]{responseMessage}), ApiDispatcher.toStringMethod, new Object[0]);
                        Throwable error = new Throwable(report);
                        ApiCallDispatcher.invoke(crashlytics, ApiCallDispatcher.recordExceptionMethod, new Object[]{error});
                    }
                }
            }
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ChallengeApi {
        @POST("auth.jsp")
        @FormUrlEncoded
        Call<ResponseBody> postChallenge1(@HeaderMap HashMap<String, String> headers, @Field("CHALLENGE1") String timestamp);

        @POST("auth.jsp")
        @FormUrlEncoded
        Call<ResponseBody> postChallenge2(@HeaderMap HashMap<String, String> headers, @Field("CHALLENGE2") String timestamp);
    }

}
