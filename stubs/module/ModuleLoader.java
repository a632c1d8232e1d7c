// Stand-in for the dynamic module loader: no ads module is installed on this device.
package module;

import android.content.Context;

public final class ModuleLoader {
    public static ModuleLoader load(Context context) {
        return new ModuleLoader();
    }

    public Object instantiate(String className) throws ModuleLoadException {
        throw new ModuleLoadException(new ClassNotFoundException(className));
    }
}
