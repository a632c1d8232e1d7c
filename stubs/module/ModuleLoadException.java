// Stand-in for the dynamic module loader's failure.
package module;

public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
