// Stand-in for the ads SDK's local banner manager used when no client can be reached.
package ads.remote;

public final class FallbackBannerManager {
}
