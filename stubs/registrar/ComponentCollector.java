// Stand-in for Firebase's ComponentRegistrarProcessor: only what the app's merged classes use.
package registrar;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentCollector {
    List getComponents(ComponentRegistrar registrar);
}
