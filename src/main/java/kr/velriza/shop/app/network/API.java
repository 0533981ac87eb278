package kr.velriza.shop.app.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API {

    private static final String TAG = API.class.getSimpleName();

    /**
     * Request kinds, addressed by position through valueOf(int), so the order of the constants is
     * meaningful.
     */
    public enum PROTO {
        GETSEARCHCOORD,
        GETCOORD,
        GETADDRESSLIST,
        PUTTOASTMSG,
        GETBUILDINGLIST,
        GETDONGLIST,
        GETSTATE,
        GETINFO,
        GETTIMELIST,
        GETDLVRCHRGE,
        GETNOTICELIST,
        GETORGNZTUSERMESSAGELIST,
        POSTORGNZTUSERMESSAGE,
        GETDRIVERMESSAGELIST,
        POSTDRIVERMESSAGE,
        POSTMRHSTCSTMR,
        GETMRHSTCSTMRLIST,
        DELETEMRHSTCSTMR,
        UDPATEMRHSTCSTMR,

        GETORGNZTUSERLIST,
        GETSERVERINFOALL,
        GETSERVERINFO,
        DELETESESSSION,

        POSTSESSION,
        POSTDRIVERACCML,
        GETRECEIPTSPAYLIST,
        GETSETTLELIST,
        CANCELMERGEDCARDSETTLEMENT,
        MERGECARDSETTLEMENT,
        GETCALLCOUNTS,
        PUTCALLFOODREADY,
        POSTORDER,
        PUTCOMPLETEORDERCARD,
        PUTCOMPLETEORDER,
        PUTCANCELORDER,
        GETPREVCALLLIST,
        GETCALLPREVCARD,
        GETCALLPRECARDCANCEL,
        POSTCALL,
        GETCALLLIST,
        GETCALL,
        PUTCALL,
        PUTREVERTCOMPLETECARDORDER,
        PUTREVERTCOMPLETECALL,
        POSTCOMPLETEORDERMERGED,
        PUTCANCELCALL,
        PUTCHANGEPWD,

        /**
         * The lone semicolon closes the constant list so the static method below can be declared
         * inside the enum.
         */
        ;

        /**
         * Maps an ordinal back to its constant by indexing values(), so 0 gives GETSEARCHCOORD and
         * 2 gives GETADDRESSLIST. Inserting or reordering constants changes every later mapping,
         * and a pos outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
         */
        public static PROTO valueOf(final int pos) {
            return PROTO.values()[pos];
        }
    }

    public static class Factory {

        /**
         * Shared by every caller and read lazily, only when the preference fallback or the HTTPS
         * client is needed.
         */
        public static Context mContext;

        public static <S> S create(Class<S> serviceClass) {

            String apiServer = UMem.Inst.getApiServer();
            // The stored preference is consulted only when the in-memory value is null.
            if (apiServer == null)
                apiServer = UPref.getString(mContext, UPref.StringKey.API_SERVER);
            OkHttpClient client;
            if(apiServer.startsWith("https://")){
                client = getHttpsSecureClient();
            }
            else {
                client = getClient();
            }
            // Retrofit rejects a base URL whose path does not end in '/', so the configured
            // address must keep its trailing slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(apiServer)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            return retrofit.create(serviceClass);
        }

        /**
         * The connect timeout is left at OkHttp's default; only the read and write timeouts are
         * set.
         */
        public static OkHttpClient getClient() {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor);

            return httpClient.build();
        }

        /**
         * Same timeouts and interceptor as getClient, but applied to the builder ApiSSLUtil
         * prepares from mContext.
         */
        public static OkHttpClient getHttpsSecureClient(){
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = ApiSSLUtil.getSafeOkHttpClient(mContext)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor);

            return httpClient.build();
        }

    }
}
