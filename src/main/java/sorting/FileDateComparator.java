/*
 * Orders files by modification time, newest first.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/** Case 1, the only one used: files newest first by modification time. */
public final class FileDateComparator implements Comparator<File> {
    public FileDateComparator(int index) {
    }

    @Override
    public final int compare(File a, File b) {
        // Comparing b before a reverses the order, so times 200 and 100 sort 200 first;
        // Long.compare avoids the overflow a subtraction could cause.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
