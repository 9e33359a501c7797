// Stand-in for FCM's TopicsSubscriber: only what the app's merged classes use.
package com.google.firebase.messaging;

public class e0_2 {
    public final Store h = new Store();
    public boolean g;

    public void h(long delaySeconds) {
    }

    public static class Store {
        public Object a() {
            return null;
        }
    }
}
