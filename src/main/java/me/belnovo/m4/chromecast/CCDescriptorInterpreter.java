/*
 * Chromecast-side subclass of MediaDescriptorInterpreter that adds no behaviour; its constructor
 * only forwards the descriptor.
 */
package me.belnovo.m4.chromecast;

import me.belnovo.m4.media.MediaDescriptor;
import me.belnovo.m4.media.MediaDescriptorInterpreter;

public class CCDescriptorInterpreter extends MediaDescriptorInterpreter {
    public CCDescriptorInterpreter(MediaDescriptor mediaDescriptor) {
        super(mediaDescriptor);
    }
}
