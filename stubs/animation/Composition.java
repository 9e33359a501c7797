// Stand-in for Lottie's LottieComposition under a readable name: the parsed JSON (size, frame rate, in/out points, assets, fonts, layers).
package animation;

import android.graphics.Rect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Composition {
    public final Rect bounds;
    final float frameRate;
    final float startFrame;
    final float endFrame;
    final JSONArray layers;
    final Map<String, JSONObject> assets = new HashMap<>();
    final Map<String, JSONObject> fonts = new HashMap<>();

    /**
     * Reads only the size, frame rate, in and out points, layers, assets and font list, and keeps
     * them as raw JSON; Lottie's parser also reads markers and glyphs and builds layer models.
     */
    public Composition(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        bounds = new Rect(0, 0, root.getInt("w"), root.getInt("h"));
        frameRate = (float) root.getDouble("fr");
        startFrame = (float) root.getDouble("ip");
        endFrame = (float) root.getDouble("op");
        layers = root.optJSONArray("layers") != null ? root.getJSONArray("layers") : new JSONArray();
        JSONArray assetList = root.optJSONArray("assets");
        for (int i = 0; assetList != null && i < assetList.length(); i++) {
            JSONObject asset = assetList.getJSONObject(i);
            assets.put(asset.getString("id"), asset);
        }
        JSONObject fontSection = root.optJSONObject("fonts");
        JSONArray fontList = fontSection == null ? null : fontSection.optJSONArray("list");
        for (int i = 0; fontList != null && i < fontList.length(); i++) {
            JSONObject font = fontList.getJSONObject(i);
            fonts.put(font.optString("fName"), font);
        }
    }

    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }

    @Override
    public String toString() {
        return "LottieComposition: " + bounds.width() + "x" + bounds.height() + ", " + layers.length() + " layers";
    }
}
