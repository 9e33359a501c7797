// Stand-in for Firebase's ComponentContainer: only what the app's merged classes use.
package components;

import java.util.Set;

import inject.ValueProvider;

public interface Container {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);

    <T> ValueProvider<T> getProvider(Class<T> type);

    Object getByKey(QualifiedKey key);
}
