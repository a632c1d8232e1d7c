package app.parcel;

import g2.k_2;

/**
 * Implementers expose a single k_2 task through getTask.
 */
public interface ResultProvider {
    k_2 getTask();
}
