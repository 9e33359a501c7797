// Stand-in for ExoPlayer's AudioFocusManager: only what the app's merged classes use.
package focus;

import audio.AudioSpec;

public class AudioFocusHelper {
    public AudioSpec audioSpec;

    public void setFocusState(int state) {
    }

    public void executeCommand(int command) {
    }

    public void abandonFocus() {
    }

    public class FocusChangeListener {
        public final AudioFocusHelper outer = AudioFocusHelper.this;
    }
}
