package app.network;

import ef.v_2;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import jd.c0_2;
import jd.e0_2;
import jd.x_2;
import jd.y_2;
import jd.z_2;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import uc.g_2;
import uc.l_2;

public final class ApiManager {

	private static v_2 client;
	private static z_2 cookieJar;

	public static final Companion factory = new Companion(null);

	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(g_2 marker) {
			this();
		}

		public final v_2 getOrCreateClient(String baseUrl, int userId, int projectId) {
			synchronized (ApiManager.class) {
				if (ApiManager.getClient() == null) {
					ApiManager.setClient(new v_2.b_2()
						.c(baseUrl)
						.b(ff.a_2.f(new n7.g_2().d().b()))
						.b(gf.a_2.f(new Persister(new AnnotationStrategy())))
						.a(x9.g_2.d())
						.g(buildHttpClient(userId, projectId))
						.e());
				}
			}
			v_2 client = ApiManager.getClient();
			l_2.d(client);
			return client;
		}

		private final c0_2 buildHttpClient(int userId, int projectId) {
			c0_2.a_2 builder = new c0_2.a_2();
			builder.J(60L, TimeUnit.MINUTES);
			builder.d(60L, TimeUnit.SECONDS);
			if (ApiManager.getCookieJar() == null) {
				ApiManager.setCookieJar(new z_2(new CookieManager()));
			}
			z_2 cookieJar = ApiManager.getCookieJar();
			l_2.d(cookieJar);
			builder.e(cookieJar);
			builder.a(createHeaderInterceptor(userId, projectId));
			builder.c(null);
			return builder.b();
		}

		// Attaches the user, project and app details to every outgoing request.
		private final y_2 createHeaderInterceptor(final int userId, final int projectId) {
			return chain -> {
				e0_2 request = chain.c();
				x_2 headers = request.j().k()
					.b("UserId", String.valueOf(userId))
					.b("ProjectId", String.valueOf(projectId))
					.b("PackageName", "com.fleet.express")
					.b("VersionInfo", "2.18.0")
					.c();
				return chain.a(request.h().g(headers).a());
			};
		}

		public final void resetClient() {
			ApiManager.setClient(null);
		}

		public final void reset() {
			ApiManager.setClient(null);
			ApiManager.setCookieJar(null);
		}
	}

	public static final z_2 getCookieJar() {
		return ApiManager.cookieJar;
	}

	public static final v_2 getClient() {
		return ApiManager.client;
	}

	public static final void setCookieJar(z_2 cookieJar) {
		ApiManager.cookieJar = cookieJar;
	}

	public static final void setClient(v_2 client) {
		ApiManager.client = client;
	}

}
