/*
 * Counts how often each polling interval has been seen and reports the interval with the highest
 * count. The counts are kept in the "PollingRecord" shared preferences, keyed by the interval as a
 * string. loadRecords must run first: it reads the stored counts, keeps the context for later
 * saves and builds a count-to-interval index. Each recordInterval call updates one count, rebuilds
 * that index and writes every count back with a synchronous commit. The static instance field
 * gives callers one shared recorder.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import octopus.card.util.AppLog;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedMap;
import java.util.TreeMap;

public class PollingRecorder {
    private Context context;
    private Map<Integer, Integer> intervalCounts = null;
    // treemap by value
    private SortedMap<Integer, Integer> sortedByCount = null;

    public static PollingRecorder instance = new PollingRecorder();

    //load records from Sharedpreferences
    public void loadRecords(Context context) {
        // Loads only on the first call. Later calls, even with a different context, keep the
        // counts and context already held.
        if (intervalCounts == null) {
            this.context = context;
            SharedPreferences records = context.getSharedPreferences("PollingRecord", Context.MODE_PRIVATE);
            Map<String, ?> map = records.getAll();
            intervalCounts = new TreeMap<>();
            //read all counts
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                // Keys and values are parsed back from text, so a stored entry that is not a whole
                // number throws NumberFormatException.
                intervalCounts.put(Integer.parseInt(entry.getKey()), Integer.parseInt(entry.getValue().toString()));
                AppLog.cardLog("record Interval=" + entry.getKey() + ":times=" + entry.getValue().toString());
            }
            rebuildSortedIndex();
        }


    }

    //save records into sharedpreferences
    private void saveRecords() {
        SharedPreferences records = context.getSharedPreferences("PollingRecord", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = records.edit();
        //write all counts
        for (Map.Entry<Integer, Integer> entry : intervalCounts.entrySet()) {
            editor.putInt(entry.getKey().toString(), entry.getValue());
        }
        editor.commit();
    }

    private void logRecords() {
        for (Map.Entry<Integer, Integer> entry : intervalCounts.entrySet()) {
            AppLog.cardLog("record Interval=" + entry.getKey() + ":times=" + entry.getValue().toString());
        }
    }

    private void rebuildSortedIndex() {
        // Maps each count to its interval, so equal counts collide. Because intervalCounts
        // iterates in ascending interval order, the largest interval wins: {200:3, 300:1, 500:3}
        // gives {1:300, 3:500}.
        sortedByCount = new TreeMap<>();
        for (Map.Entry<Integer, Integer> entry : intervalCounts.entrySet()) {
            sortedByCount.put(entry.getValue(), entry.getKey());
        }
    }


    public Integer getMostFrequentInterval() {
        Integer interval = null;
        try {
            logRecords();
            // lastKey is the highest count, so the index above yields 500. An empty index throws
            // NoSuchElementException and the method returns null.
            interval = sortedByCount.get(sortedByCount.lastKey());
        }
        catch (NoSuchElementException e) {
            // no records yet
        }
        return interval;
    }

    public void recordInterval(int interval) {
        // Requires loadRecords first, since intervalCounts is null until then. A first sighting
        // stores 1; otherwise the count rises by one, so 500 seen 3 times becomes 4.
        int timeseen;
        if (intervalCounts.containsKey(interval)) {
            timeseen = intervalCounts.get(interval);
            timeseen++;
            intervalCounts.put(interval, timeseen);
        }
        else {
            intervalCounts.put(interval, 1);
        }
        rebuildSortedIndex();
        saveRecords();
    }
}
