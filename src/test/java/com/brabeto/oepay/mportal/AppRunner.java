package com.brabeto.oepay.mportal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import standin.card.CardOperationServer;
import stubs.backend.Backend;

/**
 * The README's start command (not a test; surefire leaves it out). Runs the app under Robolectric
 * from the manifest's launcher activity, with the stand-in servers up, prints the visible screen
 * after each step and takes a person's steps from standard input, one a line:
 * {@code tap <text or id>}, {@code type <id or hint> <text>}, {@code back}, {@code wait [ms]},
 * {@code quit}. With {@code -Drobolectric.graphicsMode=NATIVE} it also saves a PNG of the screen
 * after each step ({@code -Dscreens=<dir>}, default target/screens).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    private static Backend backend;
    private static CardOperationServer cardServer;

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent intent;

        Screen(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    private String lastToast;
    private int step;

    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Request.method(AppRunner.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startStandIns() throws Exception {
        backend = Backend.start(0);
        cardServer = CardOperationServer.start();
    }

    @AfterClass
    public static void stopStandIns() {
        cardServer.stop();
        backend.stop();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        start(launch, -1);
        settle(1500);
        show("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!screens.isEmpty() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            try {
                perform(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            show(line);
        }
        while (!screens.isEmpty()) {
            screens.pop().controller.pause().stop().destroy();
        }
    }

    private void perform(String line) throws InterruptedException {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap":
                tap(find(rest, false));
                settle(1500);
                break;
            case "type": {
                String[] parts = rest.split("\\s+", 2);
                View field = find(parts[0], true);
                ((TextView) field).setText(parts.length > 1 ? parts[1] : "");
                settle(300);
                break;
            }
            case "back": {
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                settle(1000);
                break;
            }
            case "wait":
                settle(rest.isEmpty() ? 1000 : Long.parseLong(rest));
                break;
            default:
                throw new IllegalArgumentException("steps: tap <text or id> | type <id or hint> <text> | back | wait [ms] | quit");
        }
    }

    private Activity top() {
        return screens.peek().controller.get();
    }

    private void start(Intent intent, int requestCode) {
        if (!screens.isEmpty()) {
            screens.peek().controller.pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            screens.push(new Screen(controller, requestCode, intent));
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for the given time, starting and finishing screens as it asks. */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            while (!screens.isEmpty() && follow()) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } while (!screens.isEmpty() && System.currentTimeMillis() < end);
    }

    private boolean follow() {
        ShadowActivity shadow = shadowOf(top());
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        if (next != null) {
            Intent intent = next.intent;
            if (intent.getComponent() == null) {
                ResolveInfo info = top().getPackageManager().resolveActivity(intent, 0);
                if (info == null || !info.activityInfo.packageName.equals(top().getPackageName())) {
                    System.out.println("(opens outside the app: " + intent + ")");
                    return true;
                }
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            start(intent, next.requestCode);
            return true;
        }
        if (top().isFinishing()) {
            Screen done = screens.pop();
            int resultCode = shadow.getResultCode();
            Intent data = shadow.getResultIntent();
            done.controller.pause().stop().destroy();
            if (screens.isEmpty()) {
                System.out.println("(the app closed)");
                return false;
            }
            if (done.requestCode >= 0) {
                shadowOf(top()).receiveResult(done.intent, resultCode, data);
            }
            screens.peek().controller.restart().resume();
            return true;
        }
        return false;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    private List<View> visibleViews() {
        List<View> views = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), views);
        }
        collect(top().getWindow().getDecorView(), views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A visible view by id name, by text, or (for fields) by hint; exact matches first. */
    private View find(String target, boolean field) {
        List<View> views = visibleViews();
        for (int pass = 0; pass < 2; pass++) {
            for (View view : views) {
                if (field && !(view instanceof EditText)) {
                    continue;
                }
                if (target.equals(idName(view))) {
                    return view;
                }
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    String shown = String.valueOf(text.getText()).trim();
                    String hint = text.getHint() == null ? "" : text.getHint().toString().trim();
                    if (pass == 0 ? shown.equals(target) || hint.equals(target)
                            : shown.toLowerCase().contains(target.toLowerCase())
                            || hint.toLowerCase().contains(target.toLowerCase())) {
                        return view;
                    }
                }
            }
        }
        throw new IllegalArgumentException("nothing visible matches \"" + target + "\"");
    }

    private static void tap(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                if (!v.isEnabled()) {
                    throw new IllegalStateException("\"" + describe(v) + "\" is disabled");
                }
                v.performClick();
                return;
            }
        }
        throw new IllegalStateException("\"" + describe(view) + "\" takes no taps");
    }

    private static String describe(View view) {
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText().toString().replace('\n', ' ')).append('"');
            } else if (text.getHint() != null) {
                line.append(" (hint \"").append(text.getHint()).append("\")");
            }
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        }
        if (!view.isEnabled()) {
            line.append(" [disabled]");
        } else if (view.isClickable()) {
            line.append(" [tap]");
        }
        return line.toString();
    }

    private void show(String after) {
        step++;
        System.out.println();
        if (screens.isEmpty()) {
            System.out.println("=== after \"" + after + "\": no screen open");
            return;
        }
        Activity activity = top();
        System.out.println("=== after \"" + after + "\": " + activity.getClass().getSimpleName()
                + (activity.getTitle() != null ? " \"" + activity.getTitle() + "\"" : ""));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), 2);
            System.out.println("  under it:");
        }
        print(activity.getWindow().getDecorView(), 1);
        System.out.flush();
        savePng(dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView());
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean shown = view instanceof TextView || view.isClickable() || idName(view) != null;
        if (shown) {
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                indent.append("  ");
            }
            System.out.println(indent + describe(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), shown ? depth + 1 : depth);
            }
        }
    }

    private void savePng(View root) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE
                || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        File dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, String.format("screen-%03d.png", step));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("  (picture: " + file + ")");
        } catch (Exception e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }
}
