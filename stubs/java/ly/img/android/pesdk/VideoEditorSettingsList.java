package ly.img.android.pesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the img.ly video editor SDK's settings list (the SDK is commercial and not served):
 * one settings model of each class, made on first use and kept for the editor.
 */
public class VideoEditorSettingsList {

    private final Map<Class<?>, Object> models = new HashMap<>();

    public <T> T getSettingsModel(Class<T> type) {
        Object model = models.get(type);
        if (model == null) {
            try {
                model = type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("No settings model " + type.getName(), e);
            }
            models.put(type, model);
        }
        return type.cast(model);
    }
}
