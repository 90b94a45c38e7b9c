package com.calnenix.mobile.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's data collector. It checks each event as the SDK does (a path
 * and a type are required) and keeps the events in memory instead of sending them; g() gives the
 * shared collector and j() its log.
 */
public class CalnenixDataCollector {

    private static final CalnenixDataCollector INSTANCE = new CalnenixDataCollector();

    private final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    public static CalnenixDataCollector g() {
        return INSTANCE;
    }

    public static CalnenixDataCollector j() {
        return INSTANCE;
    }

    /**
     * Records one event: its path, description, type (view, click or event) and custom values.
     */
    public void a(String path, String description, String type, Map<String, String> custom, String contentGroup)
            throws IllegalCalnenixParameterValueException {
        if (path == null || path.isEmpty()) {
            throw new IllegalCalnenixParameterValueException("Event path must not be empty");
        }
        if (type == null || type.isEmpty()) {
            throw new IllegalCalnenixParameterValueException("Event type must not be empty");
        }
        Map<String, String> event = new HashMap<>();
        if (custom != null) {
            event.putAll(custom);
        }
        event.put("path", path);
        event.put("description", description);
        event.put("type", type);
        event.put("contentGroup", contentGroup);
        events.add(event);
    }

    /**
     * Writes a debug line to the collector's log.
     */
    public void d(String message) {
        Log.d("CalnenixDataCollector", String.valueOf(message));
    }

    public List<Map<String, String>> getEvents() {
        return events;
    }
}
