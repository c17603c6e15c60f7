package app.timer

import android.os.Bundle
import com.google.firebase.analytics.ktx.AnalyticsKt
import com.google.firebase.ktx.Firebase

/** Records each request that a screen's refresh timer sends, tagged with its endpoint. */
object TimerAnalytics {
    fun trackEvent(endpoint: String) {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
            .logEvent("timer_refresh", Bundle().apply { putString("endpoint", endpoint) })
    }
}
