// Stand-in for AndroidX DataBindingUtil: inflates a layout and builds its hand-written binding class.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {
    private static final String[] PACKAGES = {"databinding.", "app.databinding.", "bindings."};

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    /** inflate(inflater, layoutId, parent, attachToParent = false). */
    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, Object component) {
        // The component argument is ignored here.
        return bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** Layout activity_home is bound by class ActivityHomeBinding, looked up in the binding packages. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        // Finds the binding class by reflection on a name built from the layout, in fixed
        // packages, rather than through AndroidX's generated mapper.
        StringBuilder name = new StringBuilder();
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        for (String pkg : PACKAGES) {
            Class<?> type;
            try {
                type = Class.forName(pkg + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (T) type.getConstructor(View.class).newInstance(root);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No binding class " + name);
    }
}
