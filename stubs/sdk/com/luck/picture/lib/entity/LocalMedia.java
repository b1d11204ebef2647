// Stand-in for PictureSelector's LocalMedia (not served by any registry): one picked item. The system picker
// behind this stand-in neither crops nor compresses, so an item only has its path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    /** @param path a file path for a file Uri, the Uri string otherwise */
    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Always false: nothing is compressed. */
    public boolean isCompressed() {
        return false;
    }

    /** Null: nothing is compressed. */
    public String getCompressPath() {
        return null;
    }

    /** Always false: nothing is cropped. */
    public boolean isCut() {
        return false;
    }

    /** Null: nothing is cropped. */
    public String getCutPath() {
        return null;
    }
}
