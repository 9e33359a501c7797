// Stand-in for a WorkManager forwarding runnable (shrunken name); no delegate worker runs here, so it forwards nothing.
package i0;

public final class g_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
    }
}
