// Ad SDK stand-in.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;

import java.util.List;

public interface INativeAdvanceData {
    boolean isAdValid();
    int getCreativeType();
    List<INativeAdFile> getImgFiles();
    INativeAdFile getLogoFile();
    String getTitle();
    String getDesc();
    String getClickBnText();
    void setInteractListener(INativeAdvanceInteractListener listener);
    void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews);
    void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener);
}
