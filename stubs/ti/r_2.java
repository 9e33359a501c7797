// Stand-in for OkHttp's HttpUrl: only the members this app calls.
package ti;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public final class r_2 {
    public final List<String> f;
    private final URI uri;

    r_2(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.f = Arrays.asList(path.substring(1).split("/", -1));
    }

    public String resolve(String relative) {
        return uri.resolve(relative).toString();
    }

    @Override
    public String toString() {
        return uri.toString();
    }

    public static final class a_2 {
        private URI uri;

        public a_2 e(r_2 base, String input) {
            URI parsed = URI.create(input);
            uri = base == null ? parsed : base.uri.resolve(parsed);
            String scheme = uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https': " + input);
            }
            return this;
        }

        public r_2 b() {
            return new r_2(uri);
        }
    }
}
