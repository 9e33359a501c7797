/*
 * Callback that receives a posted event as a plain Object.
 */
package eventbus;

public interface EventHandler {
    void onEvent(Object event);
}
