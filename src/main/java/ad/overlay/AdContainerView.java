/*
 * Turns touches on an image view into ad events. Each handled touch kind becomes an AdEvent that
 * carries this view's id, a session id and the touch point in both view and container coordinates,
 * and the event is sent at once. A release inside the view's width and height counts as ended, and
 * one outside counts as cancelled. Unless the container opts out, a release also makes the
 * session's ad the controller's current ad. matchesSession lets a caller check whether an event's
 * params address this view.
 */
package ad.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public final class AdContainerView extends ImageView {
    public final AdEvent adSession;
    public final AdContainerInfo container;
    public final int viewId;

    public String adSessionId;
    public String containerName;
    public boolean isLoaded;
    public boolean isExpanded;
    public boolean isVisible;
    /**
     * The view's offset inside its container, added to each touch point to give container_x and
     * container_y. The constructor leaves both at 0, so until they are set the view and container
     * coordinates agree.
     */
    public int containerX;
    public int containerY;
    /**
     * Bounds for the ended-or-cancelled test on release. While both are 0, every release reports
     * on_touch_cancelled, because no point can be above 0 and below 0 at once.
     */
    public int width;
    public int height;

    public AdContainerView(Context context, AdEvent adSession, int id, AdContainerInfo info) {
        super(context);
        this.viewId = id;
        this.adSession = adSession;
        this.container = info;
    }

    /**
     * True only when the event's id, container_id and ad_session_id params equal viewId, the
     * container's containerId and the container's adSessionId in turn; a mismatch in any one gives
     * false.
     */
    public static boolean matchesSession(AdContainerView view, AdEvent adSession) {
        AdParams adSessionParams = adSession.params;
        int id = adSessionParams.getInt("id");
        if (id == view.viewId && adSessionParams.getInt("container_id") == view.container.containerId
                && adSessionParams.getString("ad_session_id").equals(view.container.adSessionId)) {
            return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        SessionController sessionManager = AdManager.getController();
        SessionData sessionData = sessionManager.getSessionData();

        AdEvent event;
        AdParams eventParams;
        int viewX;
        int viewY;
        int pointerIndex;
        AdContainerInfo info;
        int touchAction;
        // The low byte is the action kind without the pointer index. Any kind other than these six
        // returns false, which leaves the event unconsumed.
        if ((touchAction = motionEvent.getAction() & 255) != MotionEvent.ACTION_DOWN
                && touchAction != MotionEvent.ACTION_UP
                && touchAction != MotionEvent.ACTION_CANCEL
                && touchAction != MotionEvent.ACTION_MOVE
                && touchAction != MotionEvent.ACTION_POINTER_DOWN
                && touchAction != MotionEvent.ACTION_POINTER_UP) {
            return false;
        } else {
            // getX and getY with no index read the first pointer, and the cast truncates, so 12.9
            // becomes 12.
            viewX = (int) motionEvent.getX();
            viewY = (int) motionEvent.getY();
            eventParams = new AdParams();
            AdManager.putInt(viewId, eventParams, "view_id");
            AdManager.putString(eventParams, "ad_session_id", adSessionId);
            // The container point is the offset plus the touch point: containerX 40 and viewX 10
            // give container_x 50.
            AdManager.putInt(containerX + viewX, eventParams, "container_x");
            AdManager.putInt(containerY + viewY, eventParams, "container_y");
            AdManager.putInt(viewX, eventParams, "view_x");
            AdManager.putInt(viewY, eventParams, "view_y");
            info = container;
            AdManager.putInt(info.getId(), eventParams, "id");
            switch (touchAction) {
                case MotionEvent.ACTION_DOWN:
                    event = new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_began");
                    break;
                case MotionEvent.ACTION_UP:
                    // The ad is looked up by adSessionId and stored as the controller's current ad
                    // before the event is built and sent.
                    if (!container.skipAdLookup) {
                        sessionManager.currentAd = sessionData.adsBySessionId.get(adSessionId);
                    }
                    // The release counts as ended only strictly inside the view. With width 300
                    // and height 200, (150, 100) is ended, while (0, 100) and (300, 100) are
                    // cancelled.
                    event = viewX > 0 && viewX < width && viewY > 0 && viewY < height ? new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_ended") : new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_cancelled");
                    break;
                case MotionEvent.ACTION_CANCEL:
                    event = new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_cancelled");
                    break;
                case MotionEvent.ACTION_MOVE:
                    event = new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_moved");
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // index of the pointer that went down
                    pointerIndex = (motionEvent.getAction() & '\uff00') >> 8;
                    // These entries overwrite the first pointer's coordinates put above, so the
                    // event reports the pointer that went down; view_id, ad_session_id and id stay
                    // as built.
                    AdManager.putInt((int) motionEvent.getX(pointerIndex) + containerX, eventParams, "container_x");
                    AdManager.putInt((int) motionEvent.getY(pointerIndex) + containerY, eventParams, "container_y");
                    AdManager.putInt((int) motionEvent.getX(pointerIndex), eventParams, "view_x");
                    AdManager.putInt((int) motionEvent.getY(pointerIndex), eventParams, "view_y");
                    event = new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_began");
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // index of the pointer that went up
                    pointerIndex = (motionEvent.getAction() & '\uff00') >> 8;
                    int pointerX = (int) motionEvent.getX(pointerIndex);
                    int pointerY = (int) motionEvent.getY(pointerIndex);
                    AdManager.putInt((int) motionEvent.getX(pointerIndex) + containerX, eventParams, "container_x");
                    AdManager.putInt((int) motionEvent.getY(pointerIndex) + containerY, eventParams, "container_y");
                    AdManager.putInt((int) motionEvent.getX(pointerIndex), eventParams, "view_x");
                    AdManager.putInt((int) motionEvent.getY(pointerIndex), eventParams, "view_y");
                    if (!container.skipAdLookup) {
                        sessionManager.currentAd = sessionData.adsBySessionId.get(adSessionId);
                    }
                    // Applies the same strict inside test as a single release, but to the lifted
                    // pointer's point.
                    event = pointerX > 0 && pointerX < width && pointerY > 0 && pointerY < height ? new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_ended") : new AdEvent(info.moduleId, eventParams, "AdContainer.on_touch_cancelled");
                    break;
                default:
                    return true;
            }

            // One event is sent per handled touch, after the switch has picked its name. Returning
            // true keeps the rest of the gesture coming to this view.
            event.send();
            return true;
        }
    }
}
