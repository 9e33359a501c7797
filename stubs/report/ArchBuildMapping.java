// Stand-in for Crashlytics' BuildIdMappingForArch: only what the app's merged classes use.
package report;

public class ArchBuildMapping {
    public ArchBuildMapping(String arch, String libraryName, String buildId) {
    }
}
