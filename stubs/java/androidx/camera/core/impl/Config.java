// Stand-in for CameraX's Config (CameraX is not served): the option type and the matcher that the
// app's StreamSaver implements.
package androidx.camera.core.impl;

public interface Config {
    final class Option {
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
