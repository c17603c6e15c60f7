/*
 * Drives the dashcam snapshot and live-video screens, the 2G/4G camera image list, the plain video
 * player and the ADAS media screen under Robolectric, with FleetServerRule answering requests by
 * method name and recording each one. The snapshot success test starts an in-process Moquette MQTT
 * broker on a free loopback port and connects a Paho client to it that subscribes to the screen's
 * request topic and publishes a success answer to the topic each request names. Private screen
 * fields such as the player, the MQTT client and the answer topic are read by reflection through
 * field and read. Each live-video controller opened through openVideo is paused, stopped and
 * destroyed after the test, before the dashcam client and the broker are shut down.
 */
package welratec.trakzee.main.livecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.fleet.express.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import cn.nodemedia.NodePlayer;
import config.BuildConfig;
import fleetserver.FleetServer;
import io.moquette.broker.Server;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.livecamera.dashcam.DashCamSnapshotActivity;
import welratec.trakzee.main.livecamera.dashcam.DashCamVideoActivity;
import welratec.trakzee.main.livecamera.twog_fourg.Live2g4gFullScreenImageActivity;
import welratec.trakzee.main.livecamera.twog_fourg.Live2g4gImagesActivity;
import welratec.trakzee.models.ADASDetailModel;
import welratec.trakzee.models.SingleVehicleOptionItem;
import welratec.trakzee.reports.adas.ADASImageVideoActivity;

/**
 * The camera screens against the fleet-server stand-in and, for the dashcam snapshot, an MQTT
 * broker on loopback with a dashcam stand-in on it that answers the app's request topic.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {
    /**
     * Sent as a long extra by vehicleIntent; the assertions compare its decimal string with the
     * imeiNo fields of outgoing requests and build the expected rtmp path and answer topic from
     * it.
     */
    private static final long IMEI = 356938035643809L;

    @Rule
    public final FleetServerRule fleet = new FleetServerRule();

    /**
     * Started only by the snapshot success test and null in every other test, which stopBroker
     * checks before stopping it.
     */
    private Server broker;
    /**
     * Paho client playing the dashcam; null unless the snapshot success test connected it.
     */
    private MqttClient dashcam;

    /** The live-video screens a test opened: their 10 s status timers stop with them. */
    private final java.util.List<ActivityController<DashCamVideoActivity>> videos = new java.util.ArrayList<>();

    /** Opens the live video of the vehicle on streaming server stream.test. */
    private DashCamVideoActivity openVideo() {
        // setup() drives the screen through create, start and resume; the controller is kept so
        // stopBroker can take the screen down after the test.
        ActivityController<DashCamVideoActivity> video = Robolectric.buildActivity(DashCamVideoActivity.class,
                vehicleIntent(DashCamVideoActivity.class, "stream.test")).setup();
        videos.add(video);
        return video.get();
    }

    @After
    public void stopBroker() throws Exception {
        // The screens go first, in Android's lifecycle order of pause, stop and destroy, before
        // the dashcam client and broker they may be talking to.
        for (ActivityController<DashCamVideoActivity> video : videos) video.pause().stop().destroy();
        if (dashcam != null) {
            // disconnectForcibly does not wait for the broker to acknowledge, and Paho's close
            // refuses a client that is still connected, so the disconnect must come first.
            dashcam.disconnectForcibly();
            dashcam.close();
        }
        if (broker != null) {
            broker.stopServer();
        }
    }

    /**
     * Binding port 0 lets the system pick an unused port; the socket is closed on return, so the
     * port is free for the broker to bind, or, in the refusal test, has nothing listening on it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Builds the tooltip option that the video screens read from a JSON literal through Gson, so
     * only streamingServer varies; camera type dashcam, storage server store and an empty feature
     * list are fixed.
     */
    private SingleVehicleOptionItem vehicleOption(String streamingServer) {
        return new Gson().fromJson("{\"options\":[],\"videoData\":{\"streamingServer\":\"" + streamingServer
                + "\",\"cameraTypeName\":\"dashcam\",\"storageServer\":\"store\",\"cameraFeature\":[]}}",
                SingleVehicleOptionItem.class);
    }

    /**
     * vehicleId goes as an int and imeiNo as a long; the image list test passes imeiNo as a String
     * instead.
     */
    private Intent vehicleIntent(Class<?> screen, String streamingServer) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("vehicleId", 7)
                .putExtra("imeiNo", IMEI).putExtra("toolTipModel", vehicleOption(streamingServer));
    }

    /**
     * getDeclaredField looks only at the owner's own class, not its superclasses, so the named
     * field must be declared directly on the screen class.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Lets waitFor lambdas, which cannot throw checked exceptions, read fields; any reflection
     * failure becomes a test failure.
     */
    private static Object read(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSnapshotRequestGoesToTheDashcamAndItsAnswerIsShown() throws Exception {
        // The broker binds loopback on the free port, accepts clients without credentials and
        // keeps no persistent store.
        int port = freePort();
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        broker = new Server();
        broker.startServer(config);
        // The screen reads its broker URL from prefs, so the URL must be stored before the
        // activity is built.
        fleet.prefs().setRabbitMqttInfo("tcp://127.0.0.1:" + port);

        // The dashcam stand-in answers each request on the topic the request names.
        List<JsonObject> requests = new ArrayList<>();
        dashcam = new MqttClient("tcp://127.0.0.1:" + port, "dashcam", new MemoryPersistence());
        dashcam.connect();
        dashcam.subscribe("/SnapshotCameraServices", (topic, message) -> {
            JsonObject request = new Gson().fromJson(new String(message.getPayload()), JsonObject.class);
            requests.add(request);
            // The answer's link points at the fleet server's base URL, so the screen's image load
            // goes to the test server.
            String answer = "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"link\":\"" + fleet.server.getBaseUrl() + "snapshot.jpg\"}}";
            // Publishing from a separate thread lets the subscription callback return at once
            // instead of waiting on the blocking publish.
            new Thread(() -> {
                try {
                    dashcam.publish(request.get("topicName").getAsString(), new MqttMessage(answer.getBytes()));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
        });

        DashCamSnapshotActivity screen = Robolectric.buildActivity(DashCamSnapshotActivity.class,
                vehicleIntent(DashCamSnapshotActivity.class, "stream.test")).setup().get();
        // This is the app's own mqtt.MqttClient, not the Paho class imported above; its session id
        // forms the end of the answer topic checked below.
        mqtt.MqttClient client = (mqtt.MqttClient) field(screen, "mqttClient");
        // Once connected the screen subscribes its answer topic.
        FleetServerRule.waitFor(() -> !String.valueOf(read(screen, "topicName")).isEmpty());

        // The channel 1 button, so the request must carry channelNo 01.
        screen.findViewById(R.id.channel01Button).performClick();
        FleetServerRule.waitFor(() -> !requests.isEmpty());
        JsonObject request = requests.get(0);
        assertEquals("01", request.get("channelNo").getAsString());
        assertEquals(String.valueOf(IMEI), request.get("imeiNo").getAsString());
        assertEquals("snapshot_list", request.get("videoType").getAsString());
        // The answer topic is i_, the IMEI, an underscore and the client's session id, so each
        // screen session gets its own reply topic.
        assertEquals("i_" + IMEI + "_" + client.getMSessionId(), request.get("topicName").getAsString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView).getVisibility());

        // The answer's link is loaded; once its load ends the spinner goes and the refresh returns.
        FleetServerRule.waitFor(() -> screen.findViewById(R.id.currentChannelButton).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aSnapshotTapWithoutTheBrokerIsRefused() throws Exception {
        // Nothing listens on this free port, so the screen's MQTT connection cannot be made.
        fleet.prefs().setRabbitMqttInfo("tcp://127.0.0.1:" + freePort());
        DashCamSnapshotActivity screen = Robolectric.buildActivity(DashCamSnapshotActivity.class,
                vehicleIntent(DashCamSnapshotActivity.class, "stream.test")).setup().get();

        screen.findViewById(R.id.channel02Button).performClick();

        // Read straight after the tap without waitFor, so the refusal toast is already shown by
        // the time the click returns.
        assertEquals(screen.getString(R.string.server_unreachable), ShadowToast.getTextOfLatestToast());
        // The image area stays hidden, as no request went out.
        assertEquals(View.GONE, screen.findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void theLiveVideoPlaysTheStreamAndTogglesTheChannelOnTheServer() throws Exception {
        // The screen's status check reads STREAM_STATUS_URL, so it is assigned before the screen
        // opens.
        BuildConfig.STREAM_STATUS_URL = fleet.server.getBaseUrl() + "stat";
        fleet.answer("setStreamingStatus", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        DashCamVideoActivity screen = openVideo();

        NodePlayer player = (NodePlayer) field(screen, "player");
        assertEquals("rtmp://stream.test/live/" + IMEI, player.getInputUrl());
        assertTrue(player.isPlaying());

        // The switch moves the screen from channel 01 to 02 and sends the toggle to the server.
        screen.findViewById(R.id.switchChannelButton).performClick();
        // Optional.isEmpty needs Java 11 or later.
        FleetServerRule.waitFor(() -> !fleet.server.getRequests().stream()
                .filter(r -> "setStreamingStatus".equals(r.method)).findAny().isEmpty());
        FleetServer.Request toggle = fleet.server.getRequests().stream()
                .filter(r -> "setStreamingStatus".equals(r.method)).findFirst().get();
        assertEquals("02", toggle.fields.get("channelid"));
        assertEquals(String.valueOf(IMEI), toggle.fields.get("imeino"));
        assertEquals("dashcamp_live_toggle", toggle.fields.get("videotype"));
        // The server took the command, so a new player plays the stream.
        FleetServerRule.waitFor(() -> read(screen, "player") != player);
    }

    @Test
    public void aStatusCheckOnAnotherStreamingServerSendsTheLiveCommandAgain() throws Exception {
        // The streaming server is not the dedicated host, so the timer's check reads the XML status URL.
        BuildConfig.STREAM_STATUS_URL = fleet.server.getBaseUrl() + "mobileservice?method=stat";
        // The status answer names the same host the vehicle streams from.
        fleet.answer("stat", "{\"server\":\"stream.test\"}");
        fleet.answer("setStreamingStatus", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        DashCamVideoActivity screen = openVideo();
        NodePlayer player = (NodePlayer) field(screen, "player");

        // Nothing is tapped, so this setStreamingStatus comes from the screen's own status check,
        // which must have asked for stat first.
        FleetServerRule.waitFor(() -> fleet.server.getRequests().stream().anyMatch(r -> "setStreamingStatus".equals(r.method)));
        assertTrue(fleet.server.getRequests().stream().anyMatch(r -> "stat".equals(r.method)));
        FleetServer.Request resend = fleet.server.getRequests().stream()
                .filter(r -> "setStreamingStatus".equals(r.method)).findFirst().get();
        // Channel 01, the one the screen opened on, is what the check sends again.
        assertEquals("01", resend.fields.get("channelid"));
        assertEquals(String.valueOf(IMEI), resend.fields.get("imeino"));
        assertEquals("dashcamp_live_toggle", resend.fields.get("videotype"));
        // A re-send is no channel switch: the same player keeps playing.
        assertEquals(player, read(screen, "player"));
        assertTrue(player.isPlaying());
    }

    @Test
    public void aChannelSwitchStopsTheOldPlayerAndPlaysTheNewChannel() throws Exception {
        BuildConfig.STREAM_STATUS_URL = fleet.server.getBaseUrl() + "stat";
        fleet.answer("setStreamingStatus", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        DashCamVideoActivity screen = openVideo();
        // Kept before the switch so the reference can be compared once the screen replaces its
        // player field.
        NodePlayer old = (NodePlayer) field(screen, "player");

        screen.findViewById(R.id.switchChannelButton).performClick();
        FleetServerRule.waitFor(() -> read(screen, "player") != old);
        // The old player has been stopped, not only replaced.
        assertFalse(old.isPlaying());
        assertTrue(((NodePlayer) read(screen, "player")).isPlaying());
    }

    @Test
    public void theCameraImagesAreListedAndOneOpensFullScreen() throws Exception {
        // Two images are answered; the test taps the second, so the full-screen caption must be
        // the cabin one.
        fleet.answer("getCameraImages", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"images\":["
                + "{\"channelName\":\"Front\",\"imageUrl\":\"" + fleet.server.getBaseUrl() + "a.jpg\",\"imageCaption\":\"10:01 front\"},"
                + "{\"channelName\":\"Cabin\",\"imageUrl\":\"" + fleet.server.getBaseUrl() + "b.jpg\",\"imageCaption\":\"10:01 cabin\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Live2g4gImagesActivity.class)
                .putExtra("vehicleId", 7).putExtra("imeiNo", String.valueOf(IMEI));
        Live2g4gImagesActivity screen = Robolectric.buildActivity(Live2g4gImagesActivity.class, intent).setup().get();

        FleetServerRule.waitFor(() -> fleet.server.getRequests().stream().anyMatch(r -> "getCameraImages".equals(r.method)));
        JsonObject sent = new Gson().fromJson(fleet.server.getRequests().stream()
                .filter(r -> "getCameraImages".equals(r.method)).findFirst().get().body, JsonObject.class);
        // getCameraImages carries its parameters in a JSON body, parsed back with Gson to check
        // the vehicle id and IMEI.
        assertEquals(7, sent.get("vehicle_id").getAsInt());
        assertEquals(String.valueOf(IMEI), sent.get("imei_no").getAsString());

        RecyclerView list = screen.findViewById(R.id.rvImages);
        FleetServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, screen.findViewById(R.id.noDataView).getVisibility());
        // A RecyclerView makes no child rows until measured and laid out; 1080 by 1920 leaves room
        // for both rows so child 1 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();

        // Robolectric records the started intent instead of launching it, so the full-screen
        // activity is built by hand from that same intent.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Live2g4gFullScreenImageActivity.class.getName(), opened.getComponent().getClassName());
        Live2g4gFullScreenImageActivity full = Robolectric.buildActivity(Live2g4gFullScreenImageActivity.class, opened).setup().get();
        assertEquals("10:01 cabin", ((android.widget.TextView) full.findViewById(R.id.tvCaption)).getText().toString());
    }

    @Test
    public void theVideoPlayerAndTheAdasMediaPlayTheirUrls() throws Exception {
        // The player screen reads videoUrl; Robolectric's VideoView shadow records the path it was
        // given.
        Intent video = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("videoUrl", fleet.server.getBaseUrl() + "trip.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, video).setup().get();
        VideoView videoView = player.findViewById(R.id.videoView);
        assertEquals(fleet.server.getBaseUrl() + "trip.mp4", shadowOf(videoView).getVideoPath());
        // isPlaying is true only if the screen also started the view.
        assertTrue(videoView.isPlaying());

        // The event's video path is rtmp, played through NodePlayer, while its image path points
        // at the test server.
        ADASDetailModel.AdasEventDetail event = new Gson().fromJson("{\"vehicleNumber\":\"KA-01\",\"imagePath\":\""
                + fleet.server.getBaseUrl() + "e.jpg\",\"videoPath\":\"rtmp://media.test/e.mp4\"}", ADASDetailModel.AdasEventDetail.class);
        ADASImageVideoActivity adas = Robolectric.buildActivity(ADASImageVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ADASImageVideoActivity.class)
                        .putExtra("adasDetailData", event).putExtra("imageVideoType", "video")).setup().get();
        NodePlayer adasPlayer = (NodePlayer) field(adas, "player");
        assertEquals("rtmp://media.test/e.mp4", adasPlayer.getInputUrl());
        assertTrue(adasPlayer.isPlaying());
        // ivPlay toggles playback: with the video playing, one tap pauses it.
        adas.findViewById(R.id.ivPlay).performClick();
        assertFalse(adasPlayer.isPlaying());

        // The same event opened as an image hides the video layout and creates no player; the wait
        // passes once the image load ends and its spinner is gone.
        ADASImageVideoActivity image = Robolectric.buildActivity(ADASImageVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ADASImageVideoActivity.class)
                        .putExtra("adasDetailData", event).putExtra("imageVideoType", "image")).setup().get();
        assertEquals(View.GONE, image.findViewById(R.id.layVideo).getVisibility());
        assertNull(field(image, "player"));
        FleetServerRule.waitFor(() -> image.findViewById(R.id.fullScreeImageProgress).getVisibility() == View.GONE);
    }
}
