// Stand-in for the Kotlin runtime's continuation interceptor: the element held under e_2.j.
package J2;

public interface f extends g_2 {
}
