// Stand-in for Firebase's UserAgentPublisher: only what the app's merged classes use.
package useragent;

public interface AgentPublisher {
    String getUserAgent();
}
