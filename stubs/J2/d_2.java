// Stand-in for the Kotlin runtime's continuation: gives its context.
package J2;

public interface d_2 {
    i getContext();
}
