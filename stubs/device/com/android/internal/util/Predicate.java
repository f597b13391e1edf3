/*
 * Stand-in for part of the device: the framework interface that ACRA 4.11 filters log lines with.
 * Android 15, which Robolectric runs the app on here, no longer has it; older devices do.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
