// Stand-in for PictureSelector's PictureConfig (not served by any registry): the request code and the
// selection modes the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Single choice. */
    public static final int SINGLE = 1;
    /** Multiple choice. */
    public static final int MULTIPLE = 2;

    /** The request code the picker answers under in onActivityResult (the screens also test it as 188). */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
