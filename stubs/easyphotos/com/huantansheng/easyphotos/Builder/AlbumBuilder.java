// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the members this app calls.
package com.huantansheng.easyphotos.Builder;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.io.File;
import java.util.ArrayList;

/**
 * No gallery or camera here: the user's pick is the image files listed in the system property
 * "easyphotos.files" (paths joined by File.pathSeparator). The camera answers with the first that
 * exists; the album with the preselected paths plus those files, up to count (gifs only when
 * setGif(true)). When there is nothing to answer with, the pick is cancelled: no callback.
 */
public class AlbumBuilder {
    private final boolean camera;
    private final ArrayList<String> selected = new ArrayList<>();
    private int count = 1;
    private boolean gif;
    private boolean video;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;
    private String fileProviderAuthority;

    public AlbumBuilder(FragmentActivity activity, boolean camera) { this.camera = camera; }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setGif(boolean shouldShow) {
        gif = shouldShow;
        return this;
    }

    public AlbumBuilder setVideo(boolean shouldShow) {
        video = shouldShow;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        puzzleMenu = shouldShow;
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        cleanMenu = shouldShow;
        return this;
    }

    public AlbumBuilder setSelectedPhotoPaths(ArrayList<String> paths) {
        selected.clear();
        selected.addAll(paths);
        return this;
    }

    public void start(SelectCallback callback) {
        ArrayList<String> paths = new ArrayList<>();
        if (!camera) {
            for (String p : selected) if (new File(p).isFile() && paths.size() < count) paths.add(p);
        }
        int limit = camera ? 1 : count;
        boolean picked = false;
        for (String p : System.getProperty("easyphotos.files", "").split(File.pathSeparator)) {
            if (p.isEmpty() || !new File(p).isFile() || paths.contains(p) || paths.size() >= limit) continue;
            if (!gif && !camera && p.toLowerCase().endsWith(".gif")) continue;
            paths.add(p);
            picked = true;
        }
        if (!picked) return;
        ArrayList<Photo> photos = new ArrayList<>();
        for (String p : paths) photos.add(new Photo(new File(p)));
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(photos, paths, false));
    }
}
