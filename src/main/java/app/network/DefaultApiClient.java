/*
 * Lazily builds one Retrofit client tied to a single fixed base URL, which decodes only XML bodies
 * and returns RxJava 2 types. The client is kept in a static field that setClient can replace or
 * clear. Unlike ApiManager it adds no headers, sets no callback executor and takes no lock. Each
 * built client gets its own new cookie store, so it shares no cookies with ApiManager's jar.
 */
package app.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.JavaNetCookieJar;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultApiClient {

	private static Retrofit client;

	public static final Factory factory = new Factory(null);

	public static final class Factory {
		private Factory() {
		}

		public /* synthetic */ Factory(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The first call builds and stores the client; later calls return the stored one until
		 * setClient(null) clears it.
		 */
		public final Retrofit getApiClient() {
			if (DefaultApiClient.client == null) {
				DefaultApiClient.client = new Retrofit.Builder()
					.baseUrl("http://203.0.113.10/")
					.addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.client(buildHttpClient())
					.build();
			}
			Retrofit apiClient = DefaultApiClient.client;
			Intrinsics.checkNotNull(apiClient);
			return apiClient;
		}

		private final OkHttpClient buildHttpClient() {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			// Reads may wait up to an hour, while connecting gives up after 30 seconds.
			builder.readTimeout(60L, TimeUnit.MINUTES);
			builder.connectTimeout(30L, TimeUnit.SECONDS);
			// Each build makes a fresh CookieManager, so clearing and rebuilding the client starts
			// with no cookies.
			CookieManager cookieManager = new CookieManager();
			builder.cookieJar(new JavaNetCookieJar(cookieManager));
			return builder.build();
		}
	}

	public static final Retrofit getClient() {
		return DefaultApiClient.client;
	}

	public static final void setClient(Retrofit client) {
		DefaultApiClient.client = client;
	}
}
