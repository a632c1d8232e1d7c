// Stand-in for the ads SDK's initialization listener.
package callbacks;

public class AdsInitListener {
    public void onInitializationComplete() {
    }
}
