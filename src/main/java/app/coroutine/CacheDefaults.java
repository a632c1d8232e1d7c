/*
 * Holds one fixed default value and a mutable current value, initially null.
 */
package app.coroutine;

public abstract class CacheDefaults {
   public static final a2.e_2 DEFAULT = new a2.e_2(null, null, null, 3);
   public static a2.e_2 current;
}
