// Stand-in for EpMedia's FFmpegCmd: runs the system's ffmpeg program with the arguments, synchronously,
// reporting progress (output time over duration in microseconds), success or failure to the listener
// (EpMedia's OnEditorListener is the app's download.DownloadListener).
package Jni;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import download.DownloadListener;

/**
 * Needs an ffmpeg program on the PATH, unlike EpMedia's class, which runs FFmpeg in-process
 * through its bundled native library; if no program is found, start() throws IOException and the
 * listener gets onFailed.
 */
public final class FFmpegCmd {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static void exec(String[] cmds, long duration, DownloadListener listener) {
        List<String> argv = new ArrayList<>();
        argv.add("ffmpeg");
        for (int i = cmds.length > 0 && cmds[0].equals("ffmpeg") ? 1 : 0; i < cmds.length; i++) {
            argv.add(cmds[i]);
        }
        try {
            Process process = new ProcessBuilder(argv).redirectErrorStream(true).redirectInput(new File("/dev/null")).start();
            InputStream output = process.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int c; (c = output.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher time = TIME.matcher(line);
                if (duration > 0 && time.find()) {
                    float seconds = Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60 + Float.parseFloat(time.group(3));
                    listener.onProgress(Math.min(1f, seconds / (duration / 1000000f)));
                }
                line.setLength(0);
            }
            if (process.waitFor() == 0) {
                listener.onSuccess();
            } else {
                listener.onFailed();
            }
        } catch (IOException | InterruptedException e) {
            listener.onFailed();
        }
    }
}
