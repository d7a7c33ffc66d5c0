// Stand-in for the support library's ExifInterface, whose package is not served: SubsamplingScaleImageView
// calls it when it opens a file; it hands on to android.media.ExifInterface.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(String fileName) throws IOException {
        exif = new android.media.ExifInterface(fileName);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
