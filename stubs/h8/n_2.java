// Stand-in for ExoPlayer's FrameworkMediaDrm: only what the app's merged classes use. No DRM scheme is supported.
package h8;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class n_2 implements l_2 {
    public n_2(UUID uuid) throws UnsupportedSchemeException {
        throw new UnsupportedSchemeException("DRM is not supported");
    }
}
