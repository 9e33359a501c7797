package permissions;

/**
 * Receives one result; as a consumer it gets each value through onResult.
 */
public interface PermissionCallback extends pg.b_2 {
    void onResult(Object result);

    @Override
    default void accept(Object value) {
        onResult(value);
    }
}
