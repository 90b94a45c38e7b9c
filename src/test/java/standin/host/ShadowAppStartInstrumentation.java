/*
 * Replaces Instrumentation.callApplicationOnCreate for each application Robolectric starts. It
 * first rewrites the fields of the shared ProcessLifecycleOwner by reflection, then creates the
 * manifest's providers in descending initOrder, and only then runs the real method. The order lets
 * providers exist before onCreate and see the cleared owner. A failed package lookup or reflection
 * step stops the start with IllegalStateException.
 */
package standin.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device starts the content providers the manifest declares before the application's onCreate
 * (highest initOrder first), as the platform does when it binds an app; Robolectric leaves them out.
 * FirebaseInitProvider starts the default FirebaseApp this way, ProcessLifecycleOwnerInitializer the
 * process lifecycle.
 * <p>
 * Each test's application is a new process, but Robolectric keeps a library's statics from one test to the
 * next: the process lifecycle's owner (one a process) would keep a former test's started and resumed
 * activities, which are never stopped, and its pause, posted 700 ms after the last screen's, is dropped with
 * that test's looper; so it never reached ON_START again. It starts from nothing, as in a new process.
 */
@Implements(Instrumentation.class)
public class ShadowAppStartInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) {
        try {
            // get() returns the one owner held in a static, so its fields are rewritten rather
            // than the owner replaced. Zero counters with both sent flags true are a new owner's
            // starting values, and a new LifecycleRegistry starts at INITIALIZED with no
            // observers. Fields are named as strings, so a renamed field throws
            // NoSuchFieldException.
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
            set(owner, "mRegistry", new LifecycleRegistry(owner));
            // GET_PROVIDERS is what fills the providers array; the array is null when the manifest
            // declares none, hence the check below.
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                // Arrays.sort is stable for objects, so providers with equal initOrder keep their
                // manifest order; reversed puts, for example, initOrder 100 before 0.
                Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
                for (ProviderInfo provider : providers) {
                    // A class named in the manifest that is not a ContentProvider throws
                    // ClassCastException, which this block does not catch.
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // @Direct calls Instrumentation's own method; calling it normally would land in this
        // shadow again.
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(app);
    }

    /**
     * Searches only fields declared on ProcessLifecycleOwner, private ones included. Field.set
     * unboxes the boxed 0 and true into the primitive fields.
     */
    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
