// Stand-in for the ads SDK's ad event listener.
package adevents;

public interface EventListener {
    void g();
}
