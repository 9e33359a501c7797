// Stand-in for the Facebook SDK's model registry: only the entry type the app's merged classes use.
package model;

public final class ModelRegistry {
    public static class Entry {
        public String useCase;
        public int version;
        public String ruleUrl;
    }
}
