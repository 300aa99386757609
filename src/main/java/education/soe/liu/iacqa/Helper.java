package education.soe.liu.iacqa;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key/value store. MainActivity stores the chosen language under "key"; the screens
 * that open later read it back.
 */
public class Helper {
    private static final Map<String, String> store = new HashMap<>();

    public static void storeInfo(String key, String value) {
        store.put(key, value);
    }

    public static String getFromStore(String key) {
        return store.get(key);
    }
}
