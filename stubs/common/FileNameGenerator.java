// Stand-in for the image loader's disk-cache file-name generator.
package common;

public final class FileNameGenerator {
    public FileNameGenerator(int i) {
    }
}
