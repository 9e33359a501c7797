// Stand-in for AdColony's message to its ad module: sent nowhere.
package ad.overlay;

public final class AdEvent {
    public final AdParams params;

    public AdEvent(int moduleId, AdParams params, String type) {
        this.params = params;
    }

    public void send() {
    }
}
