// Stand-in for AndroidX InputConnectionCompat.OnCommitContentListener.
package ime;

import android.os.Bundle;

public interface CommitContentListener {
    boolean commitInput(InputContent content, int flags, Bundle opts);
}
