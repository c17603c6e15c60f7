/*
 * Builds and caches one Retrofit client for the whole process, with an OkHttp layer that adds
 * user, project and app headers to each request and keeps cookies in a shared jar. Callers go
 * through factory.getClient, which creates the client on first use and returns that same instance
 * afterwards. resetClient drops only the Retrofit instance, so the next getClient rebuilds it with
 * new arguments but keeps the cookies. reset also drops the jar, so the next session starts with
 * no cookies. Only the creation step is guarded by a lock.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import com.google.gson.GsonBuilder;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiManager {

	/**
	 * Null until the first getClient call, and null again after resetClient or reset.
	 */
	private static Retrofit client;
	private static JavaNetCookieJar cookieJar;

	public static final Companion factory = new Companion(null);

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The arguments only matter when no client is cached: a call with a different baseUrl,
		 * userId or projectId while one exists returns the old client unchanged.
		 */
		public final Retrofit getClient(String baseUrl, int userId, int projectId) {
			// Locking on the class stops two threads from each building a client at the same time.
			synchronized (ApiManager.class) {
				if (ApiManager.getClient() == null) {
					// Callbacks of enqueued calls are posted to the main looper, so they can
					// update views directly. Gson is set to lenient, so slightly malformed JSON
					// still parses.
					ApiManager.setClient(new Retrofit.Builder()
						.baseUrl(baseUrl)
						.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
						.addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
						.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
						.client(buildHttpClient(userId, projectId))
						.callbackExecutor(new Handler(Looper.getMainLooper())::post)
						.build());
				}
			}
			Retrofit client = ApiManager.getClient();
			Intrinsics.checkNotNull(client);
			return client;
		}

		private final OkHttpClient buildHttpClient(int userId, int projectId) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			builder.readTimeout(60L, TimeUnit.MINUTES);
			builder.connectTimeout(60L, TimeUnit.SECONDS);
			// The jar is created once and outlives resetClient, so a rebuilt client keeps the
			// session cookies; only reset clears it.
			if (ApiManager.getCookieJar() == null) {
				ApiManager.setCookieJar(new JavaNetCookieJar(new CookieManager()));
			}
			JavaNetCookieJar cookieJar = ApiManager.getCookieJar();
			Intrinsics.checkNotNull(cookieJar);
			builder.cookieJar(cookieJar);
			builder.addInterceptor(createHeaderInterceptor(userId, projectId));
			// With no cache set, every call goes to the network.
			builder.cache(null);
			return builder.build();
		}

		// Attaches the user, project and app details to every outgoing request.
		private final Interceptor createHeaderInterceptor(final int userId, final int projectId) {
			return chain -> {
				Request request = chain.request();
				Headers headers = request.headers().newBuilder()
					.add("UserId", String.valueOf(userId))
					.add("ProjectId", String.valueOf(projectId))
					.add("PackageName", "com.fleet.express")
					.add("VersionInfo", "2.18.0")
					.build();
				// Headers.Builder.add appends, so a request that already carries one of these
				// headers sends both values.
				return chain.proceed(request.newBuilder().headers(headers).build());
			};
		}

		/**
		 * Makes the next getClient rebuild the client from its arguments, for example after the
		 * user or project changes.
		 */
		public final void resetClient() {
			ApiManager.setClient(null);
		}

		public final void reset() {
			ApiManager.setClient(null);
			ApiManager.setCookieJar(null);
		}
	}

	public static final JavaNetCookieJar getCookieJar() {
		return ApiManager.cookieJar;
	}

	public static final Retrofit getClient() {
		return ApiManager.client;
	}

	public static final void setCookieJar(JavaNetCookieJar cookieJar) {
		ApiManager.cookieJar = cookieJar;
	}

	public static final void setClient(Retrofit client) {
		ApiManager.client = client;
	}

}
