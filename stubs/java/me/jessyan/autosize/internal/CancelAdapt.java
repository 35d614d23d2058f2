// Stand-in for AndroidAutoSize (not served by the registry): marks an activity that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
