/*
 * Builds paths only and creates nothing on disk: data lives at root/name/version/slot and the
 * extra copy at root/_tmp/name/version/slot.
 */
package app.resource;

import java.io.File;

/** Where a session's files live under the asset-pack root: its data directory and its extra directory. */
public final class SessionPaths {
    public final File root;

    public SessionPaths(File root) {
        this.root = root;
    }

    public File dataDir(int slotIndex, long version, String name) {
        // For example, root /r with name "pack", version 3 and slot 0 gives /r/pack/3/0.
        return new File(new File(new File(root, name), String.valueOf(version)), String.valueOf(slotIndex));
    }

    public File extraDir(int slotIndex, long version, String name) {
        return new File(new File(new File(new File(root, "_tmp"), name), String.valueOf(version)), String.valueOf(slotIndex));
    }

    // Deletes a file or a directory with everything under it.
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                deleted &= delete(child);
            }
        }
        // file.delete runs even when a child failed, so as much as possible is removed; the result
        // is true only if everything went.
        return file.delete() && deleted;
    }
}
