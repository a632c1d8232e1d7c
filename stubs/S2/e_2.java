// Stand-in for the Kotlin runtime's function base: b() is the arity.
package S2;

public interface e_2 {
    int b();
}
