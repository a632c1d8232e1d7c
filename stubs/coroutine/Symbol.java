// Stand-in for the coroutines library's symbol: REUSABLE_CLAIMED marks a reusable continuation as claimed.
package coroutine;

public final class Symbol {
    public static final Symbol REUSABLE_CLAIMED = new Symbol();
}
