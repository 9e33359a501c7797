// Stand-in for OkHttp's HttpUrl: only the members this app calls.
package okhttp3;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public final class HttpUrl {
    private final List<String> pathSegments;
    private final URI uri;

    HttpUrl(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.pathSegments = Arrays.asList(path.substring(1).split("/", -1));
    }

    public List<String> pathSegments() {
        return pathSegments;
    }

    /**
     * OkHttp's resolve gives an HttpUrl, or null for bad input; this stub gives a String, and URI
     * throws on malformed input.
     */
    public String resolve(String relative) {
        return uri.resolve(relative).toString();
    }

    @Override
    public String toString() {
        return uri.toString();
    }

    public static final class Builder {
        private URI uri;

        public Builder e(HttpUrl base, String input) {
            URI parsed = URI.create(input);
            uri = base == null ? parsed : base.uri.resolve(parsed);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https': " + input);
            }
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(uri);
        }
    }
}
