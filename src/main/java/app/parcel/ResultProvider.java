package app.parcel;

import com.google.android.gms.tasks.Task;

/**
 * Implementers expose a single Task through getTask.
 */
public interface ResultProvider {
    Task getTask();
}
