// Stand-in for a Kotlin class built through its default-arguments constructor (mask = defaulted args).
package a2;

public final class e_2 {
    public e_2(Object a, Object b, Object c, int mask) {
    }
}
