package com.lorrenex.android.zwhy.shell.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class Util {

    /**
     * The drawable named by a model's pic, or 0 where there is none, which clears a background.
     */
    public static int getResource(Context context, String pic) {
        return context.getResources().getIdentifier(pic, "drawable", context.getPackageName());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Rounds the corners like the adapters' own setImageRound, with the given radius in pixels.
     */
    public static void setImageRound(ImageView img, int radius) {
        img.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        img.setClipToOutline(true);
    }
}
