package a.d.a.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.zenbevio.www.a.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private ImageLoaderConfig config;

    public static ImageLoader getInstance() {
        return instance;
    }

    public void init(ImageLoaderConfig config) {
        this.config = config;
    }

    // A URL that can't be read leaves the view as it was.
    public void display(final String url, final ImageView view) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        throw new IOException("not an image");
                    }
                    config.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    LogUtil.log("ImageLoader", "display " + url + ": " + e);
                }
            }
        });
    }
}
