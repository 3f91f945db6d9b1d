package a.d.a.b;

import android.content.Context;
import android.os.Handler;

public class ImageLoaderConfig {
    Handler mainHandler;

    public static ImageLoaderConfig create(Context context) {
        ImageLoaderConfig config = new ImageLoaderConfig();
        config.mainHandler = new Handler(context.getMainLooper());
        return config;
    }
}
