// Stand-in for the Facebook SDK's rule model: only the members the app's merged classes use.
package model;

import java.util.HashMap;
import java.util.Map;

public final class RuleModel {
    public static final HashMap<String, String> keyMapping = new HashMap<>();
    public final Map<String, Tensor> weights;

    public RuleModel(Map<String, Tensor> weights) {
        this.weights = weights;
    }
}
