// Stand-in for the ads SDK's ad click listener.
package adclient;

public interface ClickHandler {
    void s();
}
