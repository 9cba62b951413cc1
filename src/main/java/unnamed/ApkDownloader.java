/*
 * Builds download parameters with the application context and passes no listener, so callers get
 * no progress or failure report.
 */
package unnamed;

import com.quatatec.libary.download.DownloadParameter;
import com.quatatec.libary.download.DownloadUtils;

/**
 * An app a web page links to, downloaded by the app's downloader (libary.download), which
 * installs it when done.
 */
public class ApkDownloader {

    public static void download(String url) {
        DownloadParameter parameter = new DownloadParameter.Builder(AppContextHolder.getContext(), url).build();
        DownloadUtils.getInstance().downloadApk(parameter, null);
    }
}
