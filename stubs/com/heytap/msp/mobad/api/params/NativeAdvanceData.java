// Ad SDK stand-in.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceData implements INativeAdvanceData {
    private final boolean valid;
    private final int creativeType;
    private final String title, desc, clickBnText, imgUrl, logoUrl;
    private INativeAdvanceInteractListener listener;

    public NativeAdvanceData(boolean valid, int creativeType, String title, String desc,
                             String clickBnText, String imgUrl, String logoUrl) {
        this.valid = valid;
        this.creativeType = creativeType;
        this.title = title;
        this.desc = desc;
        this.clickBnText = clickBnText;
        this.imgUrl = imgUrl;
        this.logoUrl = logoUrl;
    }

    public boolean isAdValid() {
        return valid;
    }

    public int getCreativeType() {
        return creativeType;
    }

    public List<INativeAdFile> getImgFiles() {
        return imgUrl == null ? null : Collections.<INativeAdFile>singletonList(() -> imgUrl);
    }

    public INativeAdFile getLogoFile() {
        return logoUrl == null ? null : () -> logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getClickBnText() {
        return clickBnText;
    }

    public void setInteractListener(INativeAdvanceInteractListener listener) {
        this.listener = listener;
    }

    public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick();
                }
            });
        }
        listener.onShow();
    }

    /**
     * Plays no video; it reports start and complete at once, where the real SDK plays the ad's
     * video in mediaView.
     */
    public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener mediaListener) {
        mediaListener.onVideoPlayStart();
        mediaListener.onVideoPlayComplete();
    }
}
