// Stand-in for Luban (top.zibin.luban): the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses each image with Android's Bitmap: scaled down so its longer side is at most 1280 px
 * and written as JPEG (PNG for .png sources) into the target folder. Files of at most ignoreBy KB,
 * or that don't decode as images, are returned as they are.
 */
public final class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {}

    public static Builder with(Context context) { return new Builder(context); }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private OnRenameListener renameListener;

        Builder(Context context) { this.context = context; }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public List<File> get() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
            List<File> out = new ArrayList<>();
            for (String path : paths) out.add(compress(new File(path), dir));
            return out;
        }

        private File compress(File source, File dir) throws IOException {
            if (source.length() <= ignoreByKb * 1024L) return source;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(source, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            if (longSide <= 0) return source;
            options.inJustDecodeBounds = false;
            // The sample size only aims at a long side of about 1280 px: for example, 2560 px
            // gives ceil(2560 / 1280) = 2, so 1280 px. The library's Luban instead picks its
            // sample size from the image's aspect ratio and size bands.
            options.inSampleSize = Math.max(1, (int) Math.ceil(longSide / (double) MAX_SIDE));
            // No EXIF orientation is read here, so a rotated JPEG is written unrotated, whereas
            // the library's Luban turns JPEGs by their EXIF orientation tag.
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) return source;
            boolean png = source.getName().toLowerCase().endsWith(".png");
            String name = renameListener != null ? renameListener.rename(source.getPath())
                    : System.currentTimeMillis() + (png ? ".png" : ".jpg");
            File target = new File(dir, name);
            try (OutputStream os = new FileOutputStream(target)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream is = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(is, null, options);
            }
        }
    }
}
