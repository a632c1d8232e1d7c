// Stand-in for the Play services task type: a pending result.
package com.google.android.gms.tasks;

public abstract class Task {
}
