package app.network;

import ef.v_2;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import jd.c0_2;
import jd.z_2;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import uc.g_2;
import uc.l_2;

public final class DefaultApiClient {

	private static v_2 client;

	public static final Factory factory = new Factory(null);

	public static final class Factory {
		private Factory() {
		}

		public /* synthetic */ Factory(g_2 marker) {
			this();
		}

		public final v_2 getApiClient() {
			if (DefaultApiClient.client == null) {
				DefaultApiClient.client = new v_2.b_2()
					.c("http://203.0.113.10/")
					.b(gf.a_2.f(new Persister(new AnnotationStrategy())))
					.a(x9.g_2.d())
					.g(buildHttpClient())
					.e();
			}
			v_2 apiClient = DefaultApiClient.client;
			l_2.d(apiClient);
			return apiClient;
		}

		private final c0_2 buildHttpClient() {
			c0_2.a_2 builder = new c0_2.a_2();
			builder.J(60L, TimeUnit.MINUTES);
			builder.d(30L, TimeUnit.SECONDS);
			CookieManager cookieManager = new CookieManager();
			builder.e(new z_2(cookieManager));
			return builder.b();
		}
	}

	public static final v_2 getClient() {
		return DefaultApiClient.client;
	}

	public static final void setClient(v_2 client) {
		DefaultApiClient.client = client;
	}
}
