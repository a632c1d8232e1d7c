// Stand-in for AndroidX's ViewModelProvider: one model per activity and class.
package lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.WeakHashMap;

public final class ModelProvider {
    private static final WeakHashMap<Activity, HashMap<Class, Object>> stores = new WeakHashMap<>();
    private final HashMap<Class, Object> store;

    public ModelProvider(Activity activity) {
        // Keyed by activity object, so recreation loses models, which AndroidX keeps across
        // configuration changes.
        store = stores.computeIfAbsent(activity, key -> new HashMap<>());
    }

    public final Object get(Class modelClass) {
        Object model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            store.put(modelClass, model);
        }
        return model;
    }
}
