/*
 * Wraps a Paho asynchronous client. connect replaces any earlier client and reports the result,
 * and each arriving payload is parsed as a snapshot response. subscribe, publish and isConnected
 * act only on the current client. The client field is the only mutable state, and disconnect
 * clears it before tearing the old client down.
 */
package mqtt

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.network.ApiResponse
import app.util2.AppPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import welratec.trakzee.models.SnapShotResponse

/**
 * The app's link to the camera services' MQTT broker, whose address is the stored broker setting
 * (AppPrefs.rabbitMqttInfo, a URI such as tcp://host:1883). Each connection has its own session
 * id; the listener hears on the main thread of the connection, the replies on the subscribed
 * topics and the errors.
 */
class MqttClient(context: Context, private val listener: Listener) {

    interface Listener {
        fun onConnectionChanged(isConnected: Boolean)
        fun onConnected()
        fun onNewMessage(message: ApiResponse<SnapShotResponse>)
        fun onError(error: Throwable)
    }

    private val brokerUri = AppPrefs.Companion.getInstance(context).rabbitMqttInfo
    private val mainHandler = Handler(Looper.getMainLooper())
    private var client: MqttAsyncClient? = null
    /**
     * Generated once per instance, so each reconnect from the same object reuses this client id.
     */
    val mSessionId: String = MqttAsyncClient.generateClientId()

    fun connect() {
        // Tearing down the previous client first keeps two clients from feeding one listener, so
        // connect may be called again to reconnect.
        disconnect()
        try {
            val mqtt = MqttAsyncClient(brokerUri, mSessionId, MemoryPersistence())
            client = mqtt
            // The callback is set before connecting, so messages and losses on the new connection
            // reach it.
            mqtt.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) {
                    mainHandler.post { listener.onConnectionChanged(false) }
                }

                override fun messageArrived(topic: String, message: MqttMessage) {
                    // TypeToken keeps the SnapShotResponse type argument that erasure would drop.
                    // The payload bytes are decoded as UTF-8, Kotlin's default for
                    // String(ByteArray).
                    val type = object : TypeToken<ApiResponse<SnapShotResponse>>() {}.type
                    val response: ApiResponse<SnapShotResponse> = Gson().fromJson(String(message.payload), type)
                    mainHandler.post { listener.onNewMessage(response) }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            })
            // With a clean session the broker keeps no subscriptions between connections, so
            // topics must be subscribed again after each onConnected.
            mqtt.connect(MqttConnectOptions().apply { isCleanSession = true }, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    // Both calls run in one posted block, with onConnectionChanged(true) before
                    // onConnected.
                    mainHandler.post {
                        listener.onConnectionChanged(true)
                        listener.onConnected()
                    }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                    mainHandler.post { listener.onError(exception) }
                }
            })
        } catch (e: Exception) {
            // An exception thrown by the constructor or by connect itself reaches the listener the
            // same way as an asynchronous failure.
            mainHandler.post { listener.onError(e) }
        }
    }

    fun disconnect() {
        // Clearing the field first makes a second disconnect return at once and leaves later
        // subscribe or publish calls with no client.
        val old = client ?: return
        client = null
        try {
            // Removing the callback keeps the old client's messages and connection loss away from
            // the listener.
            old.setCallback(null)
            old.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    // close runs on success, on failure and on a thrown disconnect, so the old
                    // client is closed in every case.
                    closeQuietly(old)
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable) {
                    closeQuietly(old)
                }
            })
        } catch (e: Exception) {
            closeQuietly(old)
        }
    }

    private fun closeQuietly(mqtt: MqttAsyncClient) {
        try {
            mqtt.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false both when there is no client and when the client is not connected.
     */
    fun isConnected(): Boolean = client?.isConnected == true

    fun subscribe(topic: String) {
        // Subscribes with QoS 1, and does nothing when there is no client.
        client?.subscribe(topic, 1)
    }

    fun publish(topic: String, payload: String) {
        // The text is encoded as UTF-8 and sent with QoS 1. Without a client, nothing is sent.
        client?.publish(topic, MqttMessage(payload.toByteArray()).apply { qos = 1 })
    }
}
