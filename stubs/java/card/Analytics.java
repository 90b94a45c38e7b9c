package card;

import android.content.Context;

import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.util.HashMap;

/**
 * Stand-in for the card SDK's analytics hook: hands a debug event to the analytics collector.
 */
public final class Analytics {

    public enum EventType {
        view,
        click,
        event
    }

    private Analytics() {
    }

    public static void track(Context context, CalnenixDataCollector collector, String path, String description,
                             EventType type) throws Exception {
        if (collector != null) {
            collector.a(path, description, type.name(), new HashMap<String, String>(), "");
        }
    }
}
