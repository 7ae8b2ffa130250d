// Stand-in for AndroidX Core FileProvider's path strategy (R8-renamed): the roots named in the provider's paths XML.
package fileprovider;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProviderPaths {
    public final String authority;
    @SuppressWarnings("rawtypes")
    public final HashMap roots = new HashMap<String, File>();

    public FileProviderPaths(String authority) {
        this.authority = authority;
    }

    // Reads <paths> entries: root-path, files-path, cache-path, external-path, external-files-path,
    // external-cache-path, external-media-path; each one's "path" is resolved under its base dir.
    public static FileProviderPaths parse(Context context, String authority, XmlResourceParser in)
            throws IOException, XmlPullParserException {
        // Reads a parser the caller supplies; FileProvider itself loads the paths XML from the
        // provider's meta-data and throws when it is missing.
        FileProviderPaths paths = new FileProviderPaths(authority);
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File base = null;
            if ("root-path".equals(tag)) {
                base = new File("/");
            } else if ("files-path".equals(tag)) {
                base = context.getFilesDir();
            } else if ("cache-path".equals(tag)) {
                base = context.getCacheDir();
            } else if ("external-path".equals(tag)) {
                base = Environment.getExternalStorageDirectory();
            } else if ("external-files-path".equals(tag)) {
                base = first(context.getExternalFilesDirs(null));
            } else if ("external-cache-path".equals(tag)) {
                base = first(context.getExternalCacheDirs());
            } else if ("external-media-path".equals(tag)) {
                base = first(context.getExternalMediaDirs());
            }
            if (base != null) {
                paths.addRoot(name, path == null ? base : new File(base, path));
            }
        }
        return paths;
    }

    private static File first(File[] dirs) {
        return dirs != null && dirs.length > 0 ? dirs[0] : null;
    }

    public void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            roots.put(name, root.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    public Uri getUriForFile(File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> best = null;
        for (Object entry : roots.entrySet()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, File> root = (Map.Entry<String, File>) entry;
            String rootPath = root.getValue().getPath();
            if (belongs(path, rootPath) && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rootPath = best.getValue().getPath();
        String relative = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(rootPath.length() + 1);
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(relative, "/")).build();
    }

    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        path = Uri.decode(path.substring(split + 1));
        File root = (File) roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file;
        try {
            file = new File(root, path).getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + path);
        }
        if (!belongs(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

    private static boolean belongs(String path, String rootPath) {
        return path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + '/');
    }
}
