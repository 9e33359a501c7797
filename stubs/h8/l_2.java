// Stand-in for ExoPlayer's ExoMediaDrm and its Provider: only what the app's merged classes use.
package h8;

import java.util.UUID;

public interface l_2 {
    interface c {
        l_2 acquireExoMediaDrm(UUID uuid);
    }
}
