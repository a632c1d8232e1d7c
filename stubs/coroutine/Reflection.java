// Stand-in for the Kotlin runtime's reflection: its factory instance, checked before a lambda is rendered.
package coroutine;

public final class Reflection {
    public static final Reflection factory = new Reflection();
}
