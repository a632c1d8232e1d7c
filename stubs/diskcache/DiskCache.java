// Stand-in for the image loader's disk cache: takes its folders and file-name generator; nothing
// here is cached on disk (only the memory cache is used).
package diskcache;

import common.FileNameGenerator;

import java.io.File;

public final class DiskCache {
    public DiskCache(File dir, File reserveDir, FileNameGenerator nameGenerator) {
    }
}
