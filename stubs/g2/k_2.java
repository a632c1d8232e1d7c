// Stand-in for the Play services task type: a pending result.
package g2;

public abstract class k_2 {
}
