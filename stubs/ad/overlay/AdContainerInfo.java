// Stand-in for AdColony's ad container: only the members this app reads.
package ad.overlay;

public final class AdContainerInfo {
    public int containerId;
    public int moduleId;
    public String adSessionId;
    public boolean skipAdLookup;

    public int getId() {
        return containerId;
    }
}
