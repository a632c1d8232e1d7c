// Stand-in for the ads SDK's client object factory: the three ways to build an ad object.
package ads.remote;

public abstract class AdObjectFactory {
    public abstract Object createFallback();

    public abstract Object createFromClientApi(ClientApi clientApi);

    public abstract Object createFromRemoteCreator();
}
