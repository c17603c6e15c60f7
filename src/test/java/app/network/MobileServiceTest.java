/*
 * Exercises MobileService, built from ApiManager.factory, against a FleetServer that answers each
 * method from a JSON file in a temporary folder. Each test writes that file with answer, makes one
 * call, then reads the first recorded request to check the method name and the form fields or JSON
 * body, and finally checks the parsed response. The shared factory is reset in both setUp and
 * tearDown, so each test builds its client against its own server URL. Three call styles are
 * covered: an RxJava observable read with blockingFirst, a Kotlin suspend function run through
 * runBlocking, and a call whose parameters travel as a JSON body.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.RequestParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fleetserver.FleetServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.LoginBean;

/** The service against the fleet-server stand-in: what goes out on the wire and how envelopes come back. */
@RunWith(RobolectricTestRunner.class)
public class MobileServiceTest {

    /**
     * A fresh directory for each test, so answer files never leak from one test to the next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private FleetServer server;
    private MobileService service;

    @Before
    public void setUp() throws Exception {
        // The server reads its answers from this folder, and the client is pointed at whatever
        // getBaseUrl reports.
        server = new FleetServer(data.getRoot(), 0);
        ApiManager.factory.reset();
        service = ApiManager.factory.getClient(server.getBaseUrl(), 11, 22).create(MobileService.class);
    }

    @After
    public void tearDown() {
        server.close();
        ApiManager.factory.reset();
    }

    private void answer(String method, String json) throws Exception {
        // The file is named after the method, e.g. getServerDetails.json, and the server answers
        // that method with its contents.
        Files.write(new File(data.getRoot(), method + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void serverLookupSendsTheKeyAndParsesTheServerDetails() throws Exception {
        answer("getServerDetails", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"SERVERNAME\":\"S1\",\"IPADDRESS\":\"10.0.0.1\",\"SERVERURL\":\"http://10.0.0.1/\"}]}");

        // blockingFirst holds the test thread until the observable emits its first response.
        ReportResponse response = service.getServerDetails("tntnew").blockingFirst();

        // Only one call has been made, so the first recorded request is this one.
        FleetServer.Request request = server.getRequests().get(0);
        assertEquals("getServerDetails", request.method);
        assertEquals("tntnew", request.fields.get("activationKey"));
        assertTrue(response.isSuccess());
        // getItems exposes the entries of the DATA array.
        assertEquals("http://10.0.0.1/", response.getItems().get(0).get("SERVERURL").getAsString());
    }

    @Test
    public void loginSendsTheDeclaredFormFieldsAndParsesTheAppConfigEnvelope() throws Exception {
        answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"MSG\":\"ok\",\"LNGCODE\":\"en\",\"title\":\"Update\",\"DATA\":[{\"username\":\"demo\"}]}");

        // The call resumes on the main thread, as on a device: it waits off it while the main looper runs.
        FutureTask<Object> login = new FutureTask<>(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.doLogin("demo", "secret", "fcm", "imei", 5, true, "2.18.0",
                        "com.fleet.express", "android", "Login", "0", "Detail", "", 0, continuation)));
        new Thread(login).start();
        FleetServerRule.waitFor(login::isDone);
        // runBlocking returns an untyped Object through Java, so the envelope type has to be cast
        // back here.
        @SuppressWarnings("unchecked")
        AppConfigResponse<ArrayList<LoginBean>> response = (AppConfigResponse<ArrayList<LoginBean>>) login.get();

        FleetServer.Request request = server.getRequests().get(0);
        assertEquals("doLogin", request.method);
        assertEquals("demo", request.fields.get("UserName"));
        assertEquals("secret", request.fields.get("Password"));
        // The int 5 and the boolean true arrive as the form strings "5" and "true".
        assertEquals("5", request.fields.get("project_id"));
        assertEquals("true", request.fields.get("insert_fcm"));
        assertEquals("SUCCESS", response.getResult());
        // LNGCODE and title in the envelope surface as languageCode and title.
        assertEquals("en", response.getLanguageCode());
        assertEquals("Update", response.getTitle());
        assertEquals("demo", response.getData().get(0).getUsername());
    }

    @Test
    public void jsonBodyMethodSendsItsParamsAsJson() throws Exception {
        // RESULT is "1" rather than "SUCCESS", and the isSuccess assertion below still expects
        // true.
        answer("forgotPassword", "{\"RESULT\":\"1\",\"MSG\":\"sent\",\"DATA\":{}}");

        // RequestParams.of takes Kotlin pairs with mixed value types, here a string and an int.
        ApiResponse<JsonObject> response = service.forgotPassword(
                RequestParams.of(new Pair<>("user_name", "demo"), new Pair<>("project_id", 5))).blockingFirst();

        FleetServer.Request request = server.getRequests().get(0);
        assertEquals("forgotPassword", request.method);
        // Unlike the form calls above, these parameters arrive as a JSON body, which is parsed
        // here.
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("demo", body.get("user_name").getAsString());
        assertEquals(5, body.get("project_id").getAsInt());
        assertTrue(response.isSuccess());
        assertEquals("sent", response.getMessage());
    }
}
