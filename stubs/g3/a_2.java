// Stand-in for the coroutines library's symbol: d marks a reusable continuation as claimed.
package g3;

public final class a_2 {
    public static final a_2 d = new a_2();
}
