/*
 * Subclasses the AndroidX FileProvider so a file can be turned into a content URI under one fixed
 * authority.
 */
package css.ultimate.com.css.utilities;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider extends androidx.core.content.FileProvider {

    public Uri getFileUri(Context context, File attachment) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return getUriForFile(context, "css.ultimate.com.css.Utilities.FileProvider", attachment);
    }
}
