/*
 * Creates startup components declared in a metadata Bundle. Keys whose value equals the
 * androidx_startup string and whose class implements Initializer are collected, and each is then
 * built once with its dependencies first. Results are cached in initialized, so a component
 * reached both directly and as a dependency is created only once. A shared set of classes under
 * construction detects cycles, and one process-wide instance is created lazily through
 * double-checked locking.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.applovin.mediation.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.TraceSupport;

public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer instance;

    public final HashMap initialized;
    public final HashSet discoveredClasses;
    public final Context context;

    public AppInitializer(Context context) {

        // Keeps the application context, so the singleton does not hold on to a caller's activity.
        // The context from the first getInstance call is the one that is used.
        this.context = context.getApplicationContext();

        discoveredClasses = new HashSet();
        initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    // Synchronized, so threads sharing the instance create each component once.
    public final synchronized Object initializeComponent(Class componentClass, HashSet cycleDetector) {

        if (TraceSupport.isEnabled()) {
            Trace.beginSection(componentClass.getSimpleName());
        }

        try {
            // Cycle example: A depends on B and B depends on A. A is added to the set, then B, and
            // B's dependency A is found in the set, so IllegalStateException is thrown. B's catch
            // wraps it in a StartupException, and A's catch wraps that again.
            if (cycleDetector.contains(componentClass)) {
                throw new IllegalStateException(
                        String.format("Cannot initialize %s. Cycle detected.", new Object[]{
                                componentClass.getName()
                        })
                );
            }

            // containsKey decides rather than the fetched value, so a component whose create
            // returned null still counts as done.
            Object result = initialized.get(componentClass);

            if (!initialized.containsKey(componentClass)) {

                cycleDetector.add(componentClass);

                try {

                    Initializer component = (Initializer) componentClass.getDeclaredConstructor().newInstance();

                    List dependencies = component.dependencies();

                    if (!dependencies.isEmpty()) {

                        Iterator iterator = dependencies.iterator();

                        while (iterator.hasNext()) {

                            Class dependency = (Class) iterator.next();

                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, cycleDetector);
                            }
                        }
                    }

                    result = component.create(context);
                    // The class leaves the set only after create succeeds and before caching, so a
                    // sibling dependency reached later is not mistaken for a cycle.
                    cycleDetector.remove(componentClass);
                    initialized.put(componentClass, result);

                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }

            return result;

        } finally {
            Trace.endSection();
        }
    }

    public final void discoverComponents(Bundle bundle) {

        String metadata = context.getString(R.string.androidx_startup);

        // A null bundle initializes nothing. All matching classes are collected before any is
        // created, and one cycle set is shared across them.
        if (bundle != null) {

            try {
                HashSet cycleDetector = new HashSet();

                String key;
                for (Iterator iterator = bundle.keySet().iterator(); iterator.hasNext(); ) {

                    key = (String) iterator.next();

                    if (metadata.equals(bundle.getString(key, null))) {
                        Class clazz = Class.forName(key);

                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredClasses.add(clazz);
                        }
                    }
                }

                for (Iterator iterator1 = discoveredClasses.iterator(); iterator1.hasNext(); ) {
                    Class clazz = (Class) iterator1.next();
                    initializeComponent(clazz, cycleDetector);
                }

                return;
            } catch (ClassNotFoundException th) {
                throw new StartupException(th);
            }
        }
    }
}
