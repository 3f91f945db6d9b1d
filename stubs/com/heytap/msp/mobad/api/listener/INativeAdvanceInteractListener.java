// Ad SDK stand-in.
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceInteractListener {
    void onClick();
    void onShow();
    void onError(int code, String msg);
}
