// Stand-in for the Kotlin runtime's context element: a thing a context holds under a key.
package J2;

public interface g_2 {
}
