// Stand-in for the image loader's size helper: a is the default (unknown) target size.
package u2;

import L.p_2;

public final class a_2 {
    public static final p_2 a = new p_2(0, 0, 7, (byte) 0);
}
