// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the members this app calls.
package com.huantansheng.easyphotos.models.album.entity;

import java.io.File;

/** A picked image file. */
public class Photo {
    public final String name;
    public final String path;
    public final long size;

    public Photo(File file) {
        name = file.getName();
        path = file.getPath();
        size = file.length();
    }
}
