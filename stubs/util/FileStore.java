// Stand-in for the Facebook SDK's instrument file store: reports are kept nowhere.
package util;

public final class FileStore {
    public static void writeFile(String name, String content) {
    }
}
