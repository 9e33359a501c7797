// Stand-in for a latched task holder (shrunken name): b = the result, c = the latch released when it is set.
package m2;

import java.util.concurrent.CountDownLatch;

public class u_2 {
    public volatile Object b;
    public final CountDownLatch c = new CountDownLatch(1);
}
