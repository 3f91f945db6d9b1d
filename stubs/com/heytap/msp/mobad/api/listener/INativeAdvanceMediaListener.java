// Ad SDK stand-in.
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceMediaListener {
    void onVideoPlayStart();
    void onVideoPlayError(int code, String msg);
    void onVideoPlayComplete();
}
